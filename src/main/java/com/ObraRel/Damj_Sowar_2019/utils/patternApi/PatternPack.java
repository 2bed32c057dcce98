/*
 * Holds one pattern pack as read from the API JSON: its name, pattern file names, cover image URL
 * and pro flag, plus an isDownloading flag toggled through its setter. The helpers derive the
 * preview URL from the cover URL. They also decide whether the pack is on disk by counting files
 * in its folder under the app's external files directory.
 */
package com.ObraRel.Damj_Sowar_2019.utils.patternApi;

import android.content.Context;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatternPack implements java.io.Serializable {
    public String name;
    public List<String> patterns;
    public String mainImageUrl;

    public boolean pro;
    private boolean isDownloading = false;



    /**
     * Drops every entry equal to "preview", so ["a","preview","b"] gives ["a","b"]; patterns must
     * be non-null.
     */
    public List<String> getDownloadablePatterns() {
        List<String> downloadablePatterns = new ArrayList<>();
        for (String pattern : patterns) {
            if (!"preview".equals(pattern)) {
                downloadablePatterns.add(pattern);
            }
        }
        return downloadablePatterns;
    }


    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public String getPreviewUrl() {
        // Keeps everything up to the last slash and adds preview.png, so "packs/x/main.png"
        // becomes "packs/x/preview.png"; with no slash, lastIndexOf gives -1 and the result is
        // just "preview.png".
        return mainImageUrl.substring(0, mainImageUrl.lastIndexOf('/') + 1) + "preview.png";
    }

    public boolean isDownloaded(Context context) {
        File directory = new File(context.getExternalFilesDir(null), "PatternPacks/" + name);
        boolean downloaded = false;

        // Downloaded when the directory holds at least as many files as there are downloadable patterns
        if (directory.exists() && directory.isDirectory() && directory.listFiles() != null) {
            int downloadablePatterns = getDownloadablePatterns().size();
            // Only the number of files is compared, not their names: patterns ["a","preview","b"]
            // need 2, so a folder holding any 2 or more files passes.
            if (directory.listFiles().length >= downloadablePatterns) {
                downloaded = true;
            }
        }
        return downloaded;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public void setDownloading(boolean downloading) {
        isDownloading = downloading;
    }

    public boolean isPro() {
        return pro;
    }


}
