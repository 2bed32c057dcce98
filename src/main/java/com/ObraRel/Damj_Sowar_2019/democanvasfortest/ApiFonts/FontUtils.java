package com.ObraRel.Damj_Sowar_2019.democanvasfortest.ApiFonts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloaded fonts: the file "<name>.ttf" in the app files directory, and its language ("arabic"
 * or "english") kept in shared preferences under that file name.
 */
public class FontUtils {

    private static final String TAG = "FontUtils";
    private static final String PREFS = "font_langs";

    public interface DownloadCallback {
        void onDownloaded(boolean success);
    }

    private static File fontFile(Context context, String name) {
        return new File(context.getFilesDir(), name + ".ttf");
    }

    /** Copies in to out in 1 KB chunks (InputStream.transferTo needs API 33). */
    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = in.read(buffer)) != -1) {
            out.write(buffer, 0, bytesRead);
        }
    }

    public static boolean isFontDownloaded(Context context, String name) {
        return fontFile(context, name).exists();
    }

    /**
     * Fetches url into the font file on a background thread and records lang; callback runs on the
     * main thread. A failed download leaves no file behind.
     */
    public static void downloadFont(Context context, String url, String name, String lang, DownloadCallback callback) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = fontFile(app, name);
            boolean success = false;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = new FileOutputStream(file)) {
                        copy(in, out);
                    }
                    app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                            .putString(file.getName(), lang).apply();
                    success = true;
                }
                connection.disconnect();
            } catch (IOException e) {
                Log.e(TAG, "Error downloading font: " + url, e);
                file.delete();
            }
            boolean result = success;
            main.post(() -> callback.onDownloaded(result));
        }).start();
    }

    /** The language recorded for a downloaded font file, or null for any other file. */
    public static String getFontLang(Context context, String fileName) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(fileName, null);
    }
}
