// Stand-in for AdmobLibrary com.vapp.admoblibrary (not served / cannot run on the JVM): only the members this app calls.
package com.vapp.admoblibrary.utils;

import android.content.Context;
import android.widget.Toast;

public class Utils {
    private static Utils instance;

    public static Utils getInstance() {
        if (instance == null) {
            instance = new Utils();
        }
        return instance;
    }

    /** Shows the message as a short toast. */
    public void showMessenger(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
