/*
 * Reads and writes one boolean flag in a private preferences file. The flag defaults to false, so
 * the tutorial counts as not shown until setTutorialShown stores true.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.generation;

import android.content.Context;
import android.content.SharedPreferences;

public class TutorialPreferences {
    private static final String PREFS_NAME = "tutorial_prefs";
    private static final String KEY_TUTORIAL_SHOWN = "tutorial_shown";


    public static boolean isTutorialShown(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(KEY_TUTORIAL_SHOWN, false);
    }

    public static void setTutorialShown(Context context, boolean shown) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // following isTutorialShown call already sees the new flag.
        prefs.edit().putBoolean(KEY_TUTORIAL_SHOWN, shown).apply();
    }
}
