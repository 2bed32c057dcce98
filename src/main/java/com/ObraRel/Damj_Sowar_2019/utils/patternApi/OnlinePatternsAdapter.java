/*
 * Binds a list of pattern packs to rows showing a name, an image, a pro lock and a download
 * button, and downloads a pack's pattern images into app-specific external storage. Tapping a row
 * opens DetailPatternsActivity with the pack. Tapping the button downloads at once for a free pack
 * or a subscriber; otherwise, unless the pack folder already holds files, it shows a premium
 * dialog whose ad option leads to a rewarded ad, and the reward starts the download. Each download
 * thread submits one task per pattern to a shared two-thread pool, waits for all, then updates the
 * button and broadcasts on success.
 */
package com.ObraRel.Damj_Sowar_2019.utils.patternApi;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.databinding.ItemOnlinePatternPackBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.Utils.ActivityExtensions;
import com.ObraRel.Damj_Sowar_2019.dezgo.ads.AdManager;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;
import com.ObraRel.Damj_Sowar_2019.premiumDialog.PremiumDialog;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OnlinePatternsAdapter extends RecyclerView.Adapter<OnlinePatternsAdapter.ViewHolder> {
    private final Context context;
    private final ExecutorService executorService;
    /**
     * Not final: setPatternPacks swaps the whole list, and getItemCount and onBindViewHolder read
     * whichever list is current.
     */
    private List<PatternPack> patternPacks;
    private final OkHttpClient client;
    private final SubscriptionManager subscriptionManager;
    private final AdManager adManager;
    private final PremiumDialog premiumDialog;

    private static final String TAG = "OnlinePatternsAdapter";

    public OnlinePatternsAdapter(Context context, List<PatternPack> patternPacks, SubscriptionManager subscriptionManager, AdManager adManager, PremiumDialog premiumDialog) {
        this.context = context;
        this.patternPacks = patternPacks;
        this.subscriptionManager = subscriptionManager;
        this.adManager = adManager;
        this.premiumDialog = premiumDialog;
        // Two threads, so at most two pattern files download at once for all rows of this adapter
        // together.
        // Idle threads end after 30 seconds, so a closed screen's adapter leaves none running.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(2, 2, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        pool.allowCoreThreadTimeOut(true);
        this.executorService = pool;
        // One client per adapter, shared by every row's download tasks.
        this.client = new OkHttpClient();

    }
    private boolean isPatternPackDownloaded(PatternPack pack) {
        File packDir = new File(context.getExternalFilesDir(null), "PatternPacks/" + pack.name);
        // A pack counts as downloaded when its folder exists and lists at least one file, so one
        // saved image is enough; requireNonNull guards the second listFiles call, which returns
        // null if listing fails between the two calls.
        return packDir.exists() && packDir.isDirectory() && packDir.listFiles() != null && Objects.requireNonNull(packDir.listFiles()).length > 0;
    }

    private static boolean isInsideDirectory(File baseDir, File file) throws IOException {
        // The trailing separator stops sibling names from passing as children: with base
        // PatternPacks, a file resolving to PatternPacksX fails, a name of .. resolves above the
        // base and fails, and the base itself fails since its path lacks the separator.
        String basePath = baseDir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(basePath);
    }

    private void notifyDownloadComplete() {
        // Sent with no extras once a whole pack has downloaded, so it carries nothing about which
        // pack changed.
        Intent intent = new Intent("com.ObraRel.Damj_Sowar_2019.PATTERN_PACK_UPDATED");
        context.sendBroadcast(intent);
    }


    private void showAdToUnlock(PatternPack pack, ViewHolder holder) {
        // Casts the context to Activity, so this adapter must be built with one; the reward
        // handler downloads into the given holder's row.
        adManager.showRewardedAd((android.app.Activity) this.context, new AdManager.RewardedAdCallback() {
            @Override
            public void onAdLoaded() {
                // Ad loaded, can be shown when needed
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Toast.makeText(context, R.string.failed_to_load_ad_please_try_again_later, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdClosed() {
                adManager.loadRewardedAd((android.app.Activity) context, this);  // Preload the next rewarded ad
            }

            @Override
            public void onUserEarnedReward() {
                // The download starts only from the reward event, not from the ad closing, so
                // closing the ad without a reward downloads nothing.
                holder.downloadPatternPack(pack);
            }
        });
    }

    private void showPremiumDialog(PatternPack pack, ViewHolder holder) {
        premiumDialog.showDialog(
                context.getString(R.string.premium_pattern_pack),
                context.getString(R.string.premium_pattern_message),
                context.getString(R.string.upgrade_Premium),
                context.getString(R.string.watch_ad),
                R.drawable.ic_rewrdvideo_patterns,
                v -> {
                    if (context instanceof android.app.Activity) {
                        ActivityExtensions.startIap((android.app.Activity) context);
                    } else {
                        throw new IllegalArgumentException("Context is not an instance of Activity");
                    }
                },
                null,
                v -> {
                    // Checks readiness first; when no ad is loaded the user gets a toast and
                    // showAdToUnlock is not called.
                    if (adManager.isAdLoaded()) {
                        showAdToUnlock(pack, holder);
                    } else {
                        Toast.makeText(context, R.string.ad_is_not_ready_yet_please_try_again_later, Toast.LENGTH_SHORT).show();
                    }
                },

                0
        );
    }

    /**
     * Inner class, so each holder uses the adapter's context, OkHttp client and executor;
     * downloads from every row compete for the same two threads.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemOnlinePatternPackBinding binding;

        public ViewHolder(@NonNull ItemOnlinePatternPackBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Returns false instead of throwing on any failure, including a non-success status, a
         * missing body or a name that escapes the folder, so the caller can try the next
         * extension.
         */
        private boolean downloadPatternFile(String baseUrl, File patternsDir, String fileName) {
            try {
                String fullUrl = baseUrl + fileName;
                Request request = new Request.Builder().url(fullUrl).build();
                try (Response response = FirebasePerfOkHttpClient.execute(client.newCall(request))) {
                    if (!response.isSuccessful()) throw new IOException("Unexpected code " + response);
                    ResponseBody body = response.body();
                    if (body == null) throw new IOException("Response body is null");
                    File outFile = new File(patternsDir, fileName);
                    // The file name comes from the pack data, so a name such as ../x that resolves
                    // outside the pack folder is refused before any file is opened.
                    if (!isInsideDirectory(patternsDir, outFile)) {
                        throw new IOException("Invalid file name: " + fileName);
                    }
                    try (InputStream inputStream = body.byteStream();
                         FileOutputStream outputStream = new FileOutputStream(outFile)) {
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                    } catch (IOException e) {
                        // A partly written file would count the pack as downloaded.
                        outFile.delete();
                        throw e;
                    }
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * Keeps everything up to and including the last slash, e.g. packs/a/main.png gives
         * packs/a/, so pattern files are fetched from the same folder as the main image.
         */
        private String getBaseUrlFromMainImageUrl(String mainImageUrl) {
            // Remove the filename to get the base URL path
            return mainImageUrl.substring(0, mainImageUrl.lastIndexOf('/') + 1);
        }

        private void setButtonDefault() {
            ButtonStateUtil.setButtonDefault(binding.downloadButton, binding.btnCover);
        }

        private void setButtonDownloaded() {
            ButtonStateUtil.setButtonDownloaded(binding.downloadButton, binding.btnCover);
        }

        public void downloadPatternPack(PatternPack patternPack) {
            // Checks the folder name before creating anything, so a pack name that resolves
            // outside PatternPacks shows the failure toast and writes nothing.
            File packsRoot = new File(context.getExternalFilesDir(null), "PatternPacks");
            File patternsDir = new File(packsRoot, patternPack.name);

            boolean insideRoot;
            try {
                insideRoot = isInsideDirectory(packsRoot, patternsDir);
            } catch (IOException e) {
                insideRoot = false;
            }
            if (!insideRoot) {
                Toast.makeText(context, R.string.failed_to_download_some_patterns, Toast.LENGTH_SHORT).show();
                return;
            }

            // Created here before the tasks start, since downloadPatternFile writes into this
            // folder and does not create it.
            if (!patternsDir.exists()) patternsDir.mkdirs();

            Toast.makeText(context, R.string.downloading_patterns, Toast.LENGTH_SHORT).show();

            // Disabled so a second tap cannot start a parallel download of the same pack; this
            // method never re-enables it directly, leaving the final state to the ButtonStateUtil
            // calls.
            binding.downloadButton.setEnabled(false);

            // A separate thread does the waiting, because invokeAll blocks until every task
            // finishes and must not run on the main thread.
            new Thread(() -> {
                boolean success = false;

                try {
                    // Get the base URL from the main image URL
                    String baseUrl = getBaseUrlFromMainImageUrl(patternPack.mainImageUrl);

                    // Get all downloadable patterns using the helper method
                    List<String> downloadablePatterns = patternPack.getDownloadablePatterns();
                    int totalPatterns = downloadablePatterns.size();

                    List<Callable<Boolean>> tasks = new ArrayList<>();
                    for (String pattern : downloadablePatterns) {
                        tasks.add(() -> {
                            // Try downloading in this order: .webp, .png, then .jpg
                            if (downloadPatternFile(baseUrl, patternsDir, pattern + ".webp") ||
                                    downloadPatternFile(baseUrl, patternsDir, pattern + ".png") ||
                                    downloadPatternFile(baseUrl, patternsDir, pattern + ".jpg")) {

                                // Progress uses the pattern's place in the list, not how many have
                                // finished: with 4 patterns, the third gives (2 + 1) / 4 * 100 =
                                // 75 even if it finishes first, and a repeated name takes the
                                // index of its first occurrence.
                                int progress = (int) ((double) (downloadablePatterns.indexOf(pattern) + 1) / totalPatterns * 100);
                                ((android.app.Activity) context).runOnUiThread(() -> ButtonStateUtil.setButtonProgress(binding.downloadButton, progress));
                                return true;
                            }
                            // Throwing once all three extensions fail makes future.get() raise an
                            // exception, which the outer catch turns into a failure.
                            throw new IOException("Failed to download pattern: " + pattern);
                        });
                    }

                    // Tasks queue on the shared pool and run at most two at a time; with an empty
                    // pattern list there are no futures and success stays true.
                    List<Future<Boolean>> futures = executorService.invokeAll(tasks);
                    success = true;
                    for (Future<Boolean> future : futures) {
                        // A failing task throws rather than returning false, so this check only
                        // stops early on a false result; the exception path goes through the catch
                        // below.
                        if (!future.get()) {
                            success = false;
                            break;
                        }
                    }
                } catch (Exception e) {
                    success = false;
                }

                boolean finalSuccess = success;
                ((android.app.Activity) context).runOnUiThread(() -> {
                    if (finalSuccess) {
                        setButtonDownloaded();
                        Toast.makeText(context, R.string.patterns_downloaded_successfully, Toast.LENGTH_SHORT).show();
                        // Only full success broadcasts; after a partial failure the files already
                        // written remain, so isPatternPackDownloaded can still report the pack as
                        // present.
                        notifyDownloadComplete();
                    } else {
                        setButtonDefault();
                        Toast.makeText(context, R.string.failed_to_download_some_patterns, Toast.LENGTH_SHORT).show();
                    }
                });
            }).start();
        }


    }

    @Override
    public int getItemCount() {
        return patternPacks.size();
    }

    /**
     * Replaces the list reference without copying it and redraws every row.
     */
    public void setPatternPacks(List<PatternPack> newList) {
        this.patternPacks = newList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Listeners are reset on every bind and capture this pack, so a recycled holder never acts
        // on the pack it showed before.
        PatternPack pack = patternPacks.get(position);
        holder.binding.patternNameTextView.setText(pack.name);
        Glide.with(this.context).load(pack.mainImageUrl).into(holder.binding.patternImageView);
        if (pack.pro) {
            holder.binding.proLockIcon.setVisibility(View.VISIBLE);
        } else {
            holder.binding.proLockIcon.setVisibility(View.GONE);
        }

        // The button state comes from PatternPack.isDownloaded here, while the click handler below
        // uses this adapter's own folder check.
        if (pack.isDownloaded(context)) {
            holder.setButtonDownloaded();
        } else {
            holder.setButtonDefault();
        }

        holder.binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(context, DetailPatternsActivity.class);
            intent.putExtra("patternPack", pack);
            context.startActivity(intent);
        });

        // Free packs and subscribers download straight away even when already downloaded,
        // overwriting existing files; only a non-subscriber tapping a pro pack is stopped by the
        // folder check or sent to the premium dialog.
        holder.binding.btnCover.setOnClickListener(v -> {
            if (pack.pro) {
                if (subscriptionManager.hasActiveSubscription()) {
                    holder.downloadPatternPack(pack);
                } else {
                    if (isPatternPackDownloaded(pack)) {
                        Toast.makeText(context, R.string.this_pattern_pack_is_already_downloaded, Toast.LENGTH_SHORT).show();
                    } else {
                        showPremiumDialog(pack, holder);
                    }
                }
            } else {
                holder.downloadPatternPack(pack);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOnlinePatternPackBinding binding = ItemOnlinePatternPackBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }
}
