/*
 * Shows one pattern pack received in the launching Intent and downloads its pattern images into an
 * app-specific external folder. onCreate builds the HTTP client, reads the pack, fills the views,
 * and chooses the button state from the pro flag, the subscription and what is on disk. It then
 * starts loading a rewarded ad. A tap, or an earned ad reward on a locked pro pack, checks the
 * image read permission and starts a background thread. That thread fetches each pattern while
 * posting percentages to the UI thread, then broadcasts an update action that the receiver,
 * registered between onResume and onPause, uses to refresh the button.
 */
package com.ObraRel.Damj_Sowar_2019.utils.patternApi;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.databinding.ActivityDetailPatternsBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.Utils.ActivityExtensions;
import com.ObraRel.Damj_Sowar_2019.dezgo.ads.AdManager;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;
import com.ObraRel.Damj_Sowar_2019.premiumDialog.PremiumDialog;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

@AndroidEntryPoint
public class DetailPatternsActivity extends Hilt_DetailPatternsActivity {

    /**
     * The activity sends this action after every download attempt and listens for it while
     * resumed.
     */
    private static final String PATTERN_PACK_UPDATE_ACTION =
            "com.ObraRel.Damj_Sowar_2019.PATTERN_PACK_UPDATED";
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to requestPermission.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    private ActivityDetailPatternsBinding binding;
    private PatternPack patternPack;
    private OkHttpClient client;
    private ExecutorService executorService;
    /**
     * Volatile because the download thread clears it in a finally block while the UI thread reads
     * it in downloadPatternPack.
     */
    private volatile boolean isDownloading = false;
    @Inject
    SubscriptionManager subscriptionManager;

    @Inject
    AdManager adManager;

    @Inject
    PremiumDialog premiumDialog;
    private static final String TAG = "DetailPatternsActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailPatternsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initializeServices();
        setupToolbar();
        loadPatternPack();

        loadRewardAd();
    }

    /**
     * One callback object serves both loading and showing rewarded ads. Reloading in onAdClosed
     * keeps an ad ready for the next request. An earned reward stands in for a subscription and
     * passes through the same permission check as a button tap.
     */
    private final AdManager.RewardedAdCallback adCallback = new AdManager.RewardedAdCallback() {
        @Override
        public void onAdLoaded() {

        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            Timber.tag(TAG).e("Ad failed to load: " + adError.getMessage());
        }

        @Override
        public void onAdClosed() {
            loadRewardAd();
        }

        @Override
        public void onUserEarnedReward() {
            if (checkPermission()) {
                downloadPatternPack();
            } else {
                requestPermission();
            }
        }
    };


    /**
     * The 30-second limits apply to each request. A pattern can take up to three attempts, one per
     * file extension, so one pattern may wait that long up to three times.
     */
    private void initializeServices() {
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        executorService = Executors.newFixedThreadPool(4);
    }

    /**
     * The pack arrives as a Serializable extra named "patternPack". If it is missing, the activity
     * logs the problem and finishes before any view setup runs. The calls below all dereference
     * patternPack and so rely on this check.
     */
    private void loadPatternPack() {
        patternPack = (PatternPack) getIntent().getSerializableExtra("patternPack");
        if (patternPack == null) {
            Timber.tag(TAG).e("PatternPack is null");
            finish();
            return;
        }
        setupViews();
        loadImages();
        checkAccessAndSetupDownload();
    }

    /**
     * Runs on the UI thread once the download thread ends. The isFinishing check avoids updating
     * views or showing toasts on a closing activity. The broadcast is sent on both success and
     * failure, and the receiver then resets the button from the state on disk, which can replace
     * the state set here.
     */
    private void handleDownloadComplete(boolean success) {
        if (isFinishing()) return;

        if (success) {
            setButtonDownloaded();
            Toast.makeText(this,
                    R.string.patterns_downloaded_successfully,
                    Toast.LENGTH_SHORT).show();
        } else {
            setButtonDefault();
            Toast.makeText(this,
                    R.string.failed_to_download_some_patterns,
                    Toast.LENGTH_SHORT).show();
        }

        sendBroadcast(new Intent(PATTERN_PACK_UPDATE_ACTION));
    }

    /**
     * Cases: a pro pack with a subscription shows as downloaded or becomes downloadable. A pro
     * pack without a subscription is locked whatever is on disk. A free pack shows as downloaded
     * or becomes downloadable.
     */
    private void checkAccessAndSetupDownload() {
        if (patternPack.pro) {
            if (subscriptionManager.hasActiveSubscription()) {
                if (patternPack.isDownloaded(this)) {
                    setButtonDownloaded();
                } else {
                    setupDownloadButtonForSubscriber();
                }
            } else {
                setupDownloadButtonForNonSubscriber();
            }
        } else {
            if (patternPack.isDownloaded(this)) {
                setButtonDownloaded();
            } else {
                setupRegularDownloadButton();
            }
        }
    }

    /**
     * This second disk check counts the files in the folder, which differs from
     * PatternPack.isDownloaded. In the downloaded branch no listener is set, and the background
     * disabled by setButtonDownloaded stops taps from reaching a listener set earlier.
     */
    private void setupRegularDownloadButton() {
        if (isPatternPackDownloaded()) {
            setButtonDownloaded();
        } else {
            setButtonDefault();
            binding.btnCover.setOnClickListener(v -> {
                if (checkPermission()) {
                    downloadPatternPack();
                } else {
                    requestPermission();
                }
            });
        }
    }

    /**
     * Same behaviour as setupRegularDownloadButton, reached only for pro packs when a subscription
     * is active.
     */
    private void setupDownloadButtonForSubscriber() {
        if (isPatternPackDownloaded()) {
            setButtonDownloaded();
        } else {
            setButtonDefault();
            binding.btnCover.setOnClickListener(v -> {
                if (checkPermission()) {
                    downloadPatternPack();
                } else {
                    requestPermission();
                }
            });
        }
    }

    /**
     * Turns the button into a lock. It changes the label, uses the premium background, shows the
     * lock icon and makes a tap open the premium dialog instead of downloading.
     */
    private void setupDownloadButtonForNonSubscriber() {
        binding.downloadAllButton.setText(R.string.subscribe_to_access);
        binding.btnCover.setBackgroundResource(R.drawable.rounded_button_premium);
        binding.proLockIcon.setVisibility(View.VISIBLE);
        binding.btnCover.setOnClickListener(v -> showPremiumDialog());
    }

    private void downloadPatternPack() {
        // The flag is set on the UI thread before the thread starts, so a second tap cannot pass
        // this check while a download is running.
        if (isDownloading) {
            Toast.makeText(this, R.string.download_in_progress, Toast.LENGTH_SHORT).show();
            return;
        }

        // Each pack gets its own folder, "PatternPacks/<name>", under the app's external files
        // directory. isPatternPackDownloaded checks the same path.
        File patternPackDir = new File(
                getExternalFilesDir(null),
                "PatternPacks/" + patternPack.name
        );

        if (!patternPackDir.exists()) {
            // The result of mkdirs is ignored. If the folder cannot be created, the later
            // FileOutputStream throws, downloadPatternFile returns false, and the pack counts as
            // failed.
            patternPackDir.mkdirs();
        }

        Toast.makeText(this, R.string.downloading_patterns, Toast.LENGTH_SHORT).show();
        // Only the label is disabled, and taps on btnCover still arrive, so the isDownloading
        // check is what rejects them.
        binding.downloadAllButton.setEnabled(false);
        isDownloading = true;

        // A new plain thread does the work. It touches views only through runOnUiThread.
        new Thread(() -> {
            boolean success = false;
            try {
                // Everything up to and including the last slash of the main image URL. For
                // example, "a/b/main.webp" gives "a/b/", and pattern file names are appended to
                // it.
                String baseUrl = getBaseUrlFromMainImageUrl(patternPack.mainImageUrl);
                List<String> patterns = patternPack.getDownloadablePatterns();
                int totalPatterns = patterns.size();
                boolean allDownloaded = true;

                for (int i = 0; i < patterns.size(); i++) {
                    // The || chain stops at the first extension that succeeds. A pattern stored
                    // only as .jpg therefore costs two failed requests first, and no pattern makes
                    // more than three requests.
                    String patternName = patterns.get(i);
                    // Try different extensions
                    boolean patternDownloaded = downloadPatternFile(
                            baseUrl + patternName + ".webp",
                            patternPackDir,
                            patternName + ".webp") ||
                            downloadPatternFile(
                                    baseUrl + patternName + ".png",
                                    patternPackDir,
                                    patternName + ".png") ||
                            downloadPatternFile(
                                    baseUrl + patternName + ".jpg",
                                    patternPackDir,
                                    patternName + ".jpg");

                    // The first pattern that fails in all three forms stops the loop. Files
                    // already saved stay on disk.
                    if (!patternDownloaded) {
                        allDownloaded = false;
                        break;
                    }

                    // Float division keeps partial progress visible. With 8 patterns and i = 2, (3
                    // / 8f) * 100 = 37.5, which is cut to 37. The last pattern gives exactly 100.
                    // An empty list never enters the loop.
                    int currentProgress = (int) ((i + 1) / (float) totalPatterns * 100);
                    runOnUiThread(() ->
                            ButtonStateUtil.setButtonProgress(binding.downloadAllButton, currentProgress));
                }
                success = allDownloaded;
            } catch (Exception e) {
                Timber.tag(TAG).e(e, "Error downloading pattern pack");
            } finally {
                // The flag is cleared before the completion is posted, so a new download can start
                // once this thread's network work is over.
                isDownloading = false;
            }

            boolean finalSuccess = success;
            runOnUiThread(() -> handleDownloadComplete(finalSuccess));
        }).start();
    }

    /**
     * With no slash the whole string comes back unchanged, and pattern names are appended straight
     * to it.
     */
    private String getBaseUrlFromMainImageUrl(String mainImageUrl) {
        int lastSlashIndex = mainImageUrl.lastIndexOf('/');
        if (lastSlashIndex != -1) {
            return mainImageUrl.substring(0, lastSlashIndex + 1);
        }
        return mainImageUrl;
    }

    /**
     * Returns true only after the whole body has been written to the file. A non-2xx status, a
     * missing body, or any network or write error is logged and returns false, which the caller
     * treats as a cue to try the next extension.
     */
    private boolean downloadPatternFile(String url, File outputDir, String fileName) {
        try {
            Request request = new Request.Builder().url(url).build();
            // FirebasePerfOkHttpClient.execute runs the call synchronously while recording it for
            // performance monitoring. The try-with-resources block closes the response on every
            // path and releases the connection.
            try (Response response = FirebasePerfOkHttpClient.execute(client.newCall(request))) {
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                }

                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    throw new IOException("Response body is null");
                }

                File outputFile = new File(outputDir, fileName);
                try (InputStream inputStream = responseBody.byteStream();
                     FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                    // If closing either stream fails after this return, the error still reaches
                    // the catch below, so the file is deleted and false is returned.
                    return true;
                } catch (IOException e) {
                    // A partly written file would count the pack as downloaded.
                    outputFile.delete();
                    // The rethrow passes the error to the outer catch, which logs it and returns
                    // false.
                    throw e;
                }
            }
        } catch (Exception e) {
            Timber.tag(TAG).e(e, "Failed to download file: " + url);
            return false;
        }
    }

    /**
     * The primary button starts the in-app purchase flow, and the close button only dismisses the
     * dialog. The watch-ad button shows the rewarded ad when one is loaded, which can end in
     * onUserEarnedReward.
     */
    private void showPremiumDialog() {
        premiumDialog.showDialog(
                getString(R.string.premium_pattern_pack), // Title
                getString(R.string.premium_pattern_message), // Message
                getString(R.string.subscribe_now), // Primary button
                getString(R.string.watch_ad_to_unlock), // Watch Ad button
                R.drawable.ic_rewrdvideo_patterns, // Dialog image
                v -> ActivityExtensions.startIap(this), // Primary button listener
                null, // Close button listener
                v -> {
                    // If no ad is ready, the user sees a toast and a new load starts, so a later
                    // tap can succeed.
                    if (adManager.isAdLoaded()) {
                        adManager.showRewardedAd(this, adCallback);
                    } else {
                        Toast.makeText(
                                this,
                                R.string.ad_is_not_ready_yet_please_try_again_later,
                                Toast.LENGTH_SHORT
                        ).show();
                        loadRewardAd();
                    }
                }, // Watch Ad button listener
                View.VISIBLE // Watch Ad button visibility
        );
    }

    private void setupToolbar() {
        binding.backButton.setOnClickListener(v -> onBackPressed());
    }

    private void setupViews() {
        binding.titleText.setText(patternPack.name);
        binding.textViewName.setText(patternPack.name);
        binding.proLockIcon.setVisibility(patternPack.pro ? View.VISIBLE : View.GONE);
    }

    /**
     * On Android 13 and later the check is for READ_MEDIA_IMAGES, and before that for
     * READ_EXTERNAL_STORAGE. This must stay in step with requestPermission so the answer matches
     * what was checked.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED;
        }
    }

    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                    PERMISSION_REQUEST_CODE
            );
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE
            );
        }
    }

    /**
     * A pack counts as downloaded when its folder holds at least as many entries as there are
     * downloadable patterns. For example, 12 patterns need 12 or more files. Any entry is counted,
     * whatever its name.
     */
    private boolean isPatternPackDownloaded() {
        File patternPackDir = new File(
                getExternalFilesDir(null),
                "PatternPacks/" + patternPack.name
        );
        return patternPackDir.exists() &&
                patternPackDir.isDirectory() &&
                patternPackDir.listFiles() != null &&
                Objects.requireNonNull(patternPackDir.listFiles()).length >=
                        patternPack.getDownloadablePatterns().size();
    }

    private void setButtonDownloaded() {
        ButtonStateUtil.setButtonDownloaded(binding.downloadAllButton, binding.btnCover);
    }

    private void setButtonDefault() {
        ButtonStateUtil.setButtonDefault(binding.downloadAllButton, binding.btnCover);
    }

    /**
     * Glide ties both loads to this activity's lifecycle. The preview also falls back to the
     * loading drawable if it fails.
     */
    private void loadImages() {
        Glide.with(this)
                .load(patternPack.getMainImageUrl())
                .placeholder(R.drawable.ic_loading)
                .into(binding.imageViewMain);

        String previewUrl = patternPack.getPreviewUrl();
        Glide.with(this)
                .load(previewUrl)
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_loading)
                .into(binding.previewImageView);
    }

    /**
     * A grant starts the download at once, so the tap or reward that asked for permission does not
     * need repeating. An empty grantResults, as when the request is interrupted, is treated as a
     * denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadPatternPack();
            } else {
                // Handle permission denied
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * The access check runs again on every resume, so a subscription bought through the premium
     * dialog unlocks a pro pack when the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (patternPack != null && patternPack.pro) {
            checkAccessAndSetupDownload();
        }
        if (!adManager.isAdLoaded()) {
            loadRewardAd();
        }
        IntentFilter filter = new IntentFilter(PATTERN_PACK_UPDATE_ACTION);
        // Registration here is paired with unregisterReceiver in onPause. RECEIVER_NOT_EXPORTED
        // limits delivery to broadcasts from this app.
        ContextCompat.registerReceiver(this, downloadUpdateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Check download status on resume
        if (patternPack != null && patternPack.isDownloaded(this)) {
            setButtonDownloaded();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(downloadUpdateReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    private void loadRewardAd() {
        // The same callback is passed for loading and showing, so load failures and rewards both
        // reach adCallback.
        adManager.loadRewardedAd(this, adCallback);
    }

    /**
     * Also receives this activity's own broadcast from handleDownloadComplete while it is resumed,
     * so the final button state after a download comes from PatternPack.isDownloaded.
     */
    private final BroadcastReceiver downloadUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (patternPack != null && patternPack.isDownloaded(context)) {
                setButtonDownloaded();
            } else {
                setButtonDefault();
            }
        }
    };
}
