/*
 * Counts text length in display units, where ASCII characters weigh half.
 */
package com.ObraRel.Damj_Sowar_2019.stickerview;

public class CommonUtils {

    private static final String TAG = "CommonUtils";
    private static long lastClickTime;
    private static int lastClickViewId;
    private static final int KEY_PREVENT_TS = -20000;


    /**
     * Codes 1 to 126 add 0.5 and all others add 1, and Math.round rounds halves up, so "abc" gives
     * 1.5, then 2.
     */
    public static long calculateLength(CharSequence text) {
        double result = 0;
        for (int i = 0; i < text.length(); i++) {
            result += text.charAt(i) > 0 && text.charAt(i) < 127 ? 0.5 : 1;
        }
        return Math.round(result);
    }

}
