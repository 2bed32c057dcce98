/*
 * Tells whether a sticker pack is already on disk, and records finished packs in
 * sticker_packs.json, a Gson-written list of StickerPack inside the StickerPacks download folder.
 * StickerPackDownloader checks before downloading and marks the pack once every sticker is saved.
 * Both methods match ledger entries by pack name only.
 */
package com.ObraRel.Damj_Sowar_2019.activities.StickersUi;

import android.content.Context;
import android.os.Environment;

import com.ObraRel.Damj_Sowar_2019.stickerview.StickerPack;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StickerPackUtils {
    /**
     * Returns false for a null pack, a missing folder, or any non-preview sticker whose PNG is
     * absent or empty. Past that, a ledger entry with the same name gives true; otherwise the
     * folder's file count decides.
     */
    public static boolean isStickerPackDownloaded(Context context, StickerPack stickerPack) {
        File[] listFiles;
        if (stickerPack == null) {
            return false;
        }
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "StickerPacks/" + stickerPack.getName());
        if (!file.exists() || !file.isDirectory() || (listFiles = file.listFiles()) == null) {
            return false;
        }
        int stickerCount = 0;
        for (String stickerName : stickerPack.getStickers()) {
            if (!"preview".equals(stickerName)) {
                stickerCount++;
                File stickerFile = new File(file, stickerName + ".png");
                if (!stickerFile.exists() || stickerFile.length() == 0) {
                    return false;
                }
            }
        }
        File ledgerFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "StickerPacks/sticker_packs.json");
        if (ledgerFile.exists()) {
            // Any error reading or parsing the ledger is swallowed, and the method falls back to
            // the file count.
            try (FileReader reader = new FileReader(ledgerFile)) {
                List list = new Gson().fromJson(reader, new TypeToken<ArrayList<StickerPack>>() {
                }.getType());
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (((StickerPack) it.next()).getName().equals(stickerPack.getName())) {
                            return true;
                        }
                    }
                }
            } catch (Exception unused) {
            }
        }
        // Stickers a, b and preview give a count of 2, so a folder holding a.png and b.png passes.
        return listFiles.length >= stickerCount;
    }

    public static void markPackAsDownloaded(Context context, StickerPack stickerPack) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "StickerPacks/sticker_packs.json");
        // The reader is null when no ledger exists yet, and try-with-resources skips closing a
        // null resource. Every error, including a failed write, is swallowed.
        try (FileReader reader = file.exists() ? new FileReader(file) : null) {
            Gson gson = new Gson();
            List arrayList = reader != null ? gson.fromJson(reader, new TypeToken<ArrayList<StickerPack>>() {
            }.getType()) : null;
            if (arrayList == null) {
                arrayList = new ArrayList();
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (((StickerPack) it.next()).getName().equals(stickerPack.getName())) {
                    return;
                }
            }
            arrayList.add(stickerPack);
            // Rewrites the whole file with the old entries plus this pack; a pack already listed
            // by name returned above without writing.
            FileWriter fileWriter = new FileWriter(file);
            try {
                gson.toJson(arrayList, fileWriter);
                fileWriter.close();
            } catch (Throwable writeError) {
                try {
                    fileWriter.close();
                } catch (Throwable closeError) {
                    writeError.addSuppressed(closeError);
                }
                throw writeError;
            }
        } catch (Exception unused) {
        }
    }
}
