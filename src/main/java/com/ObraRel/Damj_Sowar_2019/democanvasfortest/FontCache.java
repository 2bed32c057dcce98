/*
 * Keeps one process-wide map from path string to Typeface. A path starting with "assets/" loads
 * from the APK assets, and any other path is resolved under the app's internal files directory.
 * Only successful loads are stored, so a missing or broken font returns null and is tried again on
 * the next call.
 */
package com.ObraRel.Damj_Sowar_2019.democanvasfortest;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.io.File;
import java.util.HashMap;

public class FontCache {
    private static final HashMap<String, Typeface> fontCache = new HashMap<>();

    public static Typeface get(Context context, String fontPath) {
        // A hit returns the same Typeface instance for every caller with that exact path string.
        if (fontCache.containsKey(fontPath)) {
            return fontCache.get(fontPath);
        }

        Typeface typeface = null;

        if (fontPath.startsWith("assets/")) {
            try {
                // "assets/" is seven characters, so "assets/english_fonts/A.ttf" becomes
                // "english_fonts/A.ttf".
                typeface = Typeface.createFromAsset(context.getAssets(), fontPath.substring(7));
            } catch (Exception e) {
                Log.e("FontCache", "Error loading font from assets: " + fontPath, e);
            }
        } else {
            // A relative path like "MyFont.ttf" resolves to getFilesDir()/MyFont.ttf, and a path
            // that doesn't exist returns null without logging.
            File fontFile = new File(context.getFilesDir(), fontPath);
            if (fontFile.exists()) {
                try {
                    typeface = Typeface.createFromFile(fontFile);
                } catch (Exception e) {
                    Log.e("FontCache", "Error loading font from file: " + fontPath, e);
                }
            }
        }

        if (typeface != null) {
            fontCache.put(fontPath, typeface);
        }

        return typeface;
    }
}
