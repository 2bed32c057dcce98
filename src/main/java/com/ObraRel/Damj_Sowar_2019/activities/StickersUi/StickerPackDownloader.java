/*
 * Downloads every non-preview sticker of a pack as a PNG into a per-pack folder under the app's
 * external Downloads directory. downloadStickerPack first checks the disk through
 * StickerPackUtils, then starts a background thread that fetches each file from the folder of the
 * pack's main image URL. Progress and the result are posted back through a main-thread Handler. On
 * success the pack is logged, recorded in the ledger and announced through StickerDownloadEvent;
 * after a partial download a failure event is posted and the folder is deleted.
 */
package com.ObraRel.Damj_Sowar_2019.activities.StickersUi;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.stickerview.StickerPack;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.stream.Collectors;

public class StickerPackDownloader {

    public interface DownloadCallback {
        void onError();

        void onProgress(int percent);

        void onSuccess();
    }

    public static void downloadStickerPack(Context context, StickerPack stickerPack, DownloadCallback downloadCallback) {
        // An already downloaded pack only shows a toast; no callback is called and no event is
        // posted.
        if (StickerPackUtils.isStickerPackDownloaded(context, stickerPack)) {
            Toast.makeText(context, R.string.this_sticker_pack_is_already_downloaded, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(context, R.string.downloading_stickers, Toast.LENGTH_SHORT).show();
        // The Handler is bound to the main looper, so toasts and callbacks posted from the worker
        // thread run on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> downloadStickers(stickerPack, context, handler, downloadCallback)).start();
    }

    /**
     * Runs on the main thread. On full success it logs analytics, records the pack, posts the
     * success event and then calls onSuccess. Otherwise it reports failure and deletes the partly
     * filled folder after onError returns.
     */
    private static void finishDownload(Context context, StickerPack stickerPack, File file, DownloadCallback downloadCallback, boolean allDownloaded) {
        if (allDownloaded) {
            logSuccessfulDownload(context, stickerPack);
            StickerPackUtils.markPackAsDownloaded(context, stickerPack);
            Toast.makeText(context, R.string.stickers_downloaded_successfully, Toast.LENGTH_SHORT).show();
            StickerDownloadEvent.postDownloadSuccess(stickerPack.getName());
            downloadCallback.onSuccess();
            return;
        }
        Toast.makeText(context, R.string.failed_to_download_some_stickers, Toast.LENGTH_SHORT).show();
        StickerDownloadEvent.postDownloadFailure(stickerPack.getName());
        downloadCallback.onError();
        cleanupFailedDownload(file);
    }

    private static void reportProgress(DownloadCallback downloadCallback, int progress) {
        downloadCallback.onProgress(progress);
    }

    /**
     * Used when the download fails outside the per-sticker loop; unlike finishDownload, it leaves
     * the folder on disk.
     */
    private static void reportDownloadError(DownloadCallback downloadCallback, StickerPack stickerPack, Context context) {
        downloadCallback.onError();
        StickerDownloadEvent.postDownloadFailure(stickerPack.getName());
        Toast.makeText(context, R.string.failed_to_download_some_stickers, Toast.LENGTH_SHORT).show();
    }

    private static void downloadStickers(StickerPack stickerPack, Context context, Handler handler, DownloadCallback downloadCallback) {
        try {
            String baseUrlFromMainImageUrl = getBaseUrlFromMainImageUrl(stickerPack.getMainImageUrl());
            final File packsDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "StickerPacks");
            final File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "StickerPacks/" + stickerPack.getName());
            // The folder path is built by joining strings, so this rejects names such as ../x
            // whose canonical path falls outside StickerPacks.
            if (!isInside(packsDir, file)) {
                throw new IOException("Invalid sticker pack name: " + stickerPack.getName());
            }
            if (!file.exists()) {
                file.mkdirs();
            }
            // The sticker list can include an entry named preview. Filtering it out keeps size,
            // and with it the progress figures, limited to real stickers.
            List list = stickerPack.getStickers().stream().filter(name -> isNotPreview(name)).collect(Collectors.toList());
            final int size = list.size();
            boolean allDownloaded = true;
            // Stops at the first sticker that fails to download.
            for (int i = 0; i < size; i++) {
                String stickerName = (String) list.get(i);
                try {
                    File stickerFile = new File(file, stickerName + ".png");
                    // The same containment check is applied to each sticker, so a sticker name
                    // cannot write outside the pack folder.
                    if (!isInside(file, stickerFile)) {
                        throw new IOException("Invalid sticker name: " + stickerName);
                    }
                    URL url = new URL(baseUrlFromMainImageUrl + stickerName + ".png");
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.connect();
                    InputStream inputStream = connection.getInputStream();
                    try {
                        try (FileOutputStream fileOutputStream = new FileOutputStream(stickerFile)) {
                            byte[] buffer = new byte[8192];
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                fileOutputStream.write(buffer, 0, read);
                            }
                        }
                    } catch (Throwable copyError) {
                        // On a copy error the input stream is closed here, with any close error
                        // kept as suppressed, and the error is then rethrown to the per-sticker
                        // catch.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable closeError) {
                                copyError.addSuppressed(closeError);
                            }
                        }
                        throw copyError;
                    }
                    inputStream.close();
                    // Percent of stickers finished, truncated: the third of four gives 3/4*100 =
                    // 75, and the last sticker always gives 100.
                    final int progress = (int) ((float) (i + 1) / size * 100.0f);
                    handler.post(() -> reportProgress(downloadCallback, progress));
                } catch (Exception e) {
                    allDownloaded = false;
                    break;
                }
            }
            // Copied to a final local for the lambda. With no non-preview stickers the loop never
            // runs, so the pack counts as a full success.
            final boolean success = allDownloaded;
            handler.post(() -> finishDownload(context, stickerPack, file, downloadCallback, success));
        } catch (Exception e) {
            handler.post(() -> reportDownloadError(downloadCallback, stickerPack, context));
        }
    }

    private static boolean isNotPreview(String name) {
        return !name.equals("preview");
    }

    private static boolean isInside(File base, File target) throws IOException {
        // Appending the separator stops a sibling such as StickerPacksOld from passing as inside
        // StickerPacks, and makes the base folder itself count as outside.
        String basePath = base.getCanonicalPath() + File.separator;
        return target.getCanonicalPath().startsWith(basePath);
    }

    private static void cleanupFailedDownload(File file) {
        if (file.exists()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File child : listFiles) {
                    child.delete();
                }
            }
            file.delete();
        }
    }

    private static void logSuccessfulDownload(Context context, StickerPack stickerPack) {
        Bundle bundle = new Bundle();
        // item_id and content_type are Firebase Analytics' standard parameter names, sent here
        // with a custom event name.
        bundle.putString("item_id", stickerPack.getName());
        bundle.putString("content_type", "sticker_pack");
        FirebaseAnalytics.getInstance(context).logEvent("sticker_pack_downloaded", bundle);
    }

    private static String getBaseUrlFromMainImageUrl(String mainImageUrl) {
        // "a/b/tray.png" gives "a/b/". With no slash the prefix is empty.
        return mainImageUrl.substring(0, mainImageUrl.lastIndexOf('/') + 1);
    }
}
