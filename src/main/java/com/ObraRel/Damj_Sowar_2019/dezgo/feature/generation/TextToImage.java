/*
 * Collects a text prompt and the user's model, style, aspect ratio and advanced settings, then
 * turns them into an image request that ActivityExtensions.startArtProcessing takes over. onCreate
 * wires the views, applies any prompt or model passed in the launch intent, and loads models (into
 * modelMap) and explore items (into exploreAdapter) on a background thread. Three fields hold the
 * state shared between the pickers, the explore actions and generateImage: selectedModelId,
 * selectedStylePrompts and modelMap. The Generate button goes straight to generateImage for
 * subscribers; others must buy or watch a rewarded ad, whose closing calls generateImage. Back
 * presses may show a rating prompt, timed by a stored timestamp, and a first-run tap-target
 * tutorial walks through the controls.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.generation;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.RatingDialog.RatingDialog;
import com.ObraRel.Damj_Sowar_2019.RatingDialog.RatingDialogHandler;
import com.ObraRel.Damj_Sowar_2019.TapTarget.TapTargetHelper;
import com.ObraRel.Damj_Sowar_2019.TopViewController;
import com.ObraRel.Damj_Sowar_2019.databinding.AnimeGeneratorAiBinding;
import com.ObraRel.Damj_Sowar_2019.databinding.DialogExploreBinding;
import com.ObraRel.Damj_Sowar_2019.databinding.ViewtopBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.Utils.ActivityExtensions;
import com.ObraRel.Damj_Sowar_2019.dezgo.ads.AdManager;
import com.ObraRel.Damj_Sowar_2019.dezgo.ads.CooldownTimer;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ExploreDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ModelDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.StyleDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ExploreItem;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ModelItem;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.StyleItem;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.explore.ExploreItemAdapter;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.history.GeneratedImagesBottomSheet;
import com.ObraRel.Damj_Sowar_2019.dezgo.network.api.DezgoApiClient;
import com.ObraRel.Damj_Sowar_2019.dezgo.network.models.DezgoImageRequest;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.ratio.AspectRatioAdapter;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.ratio.Ratio;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.sheets.AdvancedSheet;
import com.ObraRel.Damj_Sowar_2019.premiumDialog.PremiumDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.android.gms.ads.LoadAdError;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint
public class TextToImage extends Hilt_TextToImage {
    private static final String TAG = "TextToImage";
    /**
     * Built in setupAspectRatioRecyclerView; generateImage reads the selected ratio from it, so it
     * must be set up before the Generate button can be used.
     */
    private AspectRatioAdapter aspectRatioAdapter;

    /**
     * SharedPreferences key in the "RatingPrefs" file holding the time of the last "remind later"
     * answer.
     */
    private static final String PREF_LAST_REMINDER_TIME = "last_reminder_time";
    /**
     * With the reminder stored at time t, canShowRatingDialog turns true again once now - t
     * reaches 5000 ms, so the prompt can come back five seconds later.
     */
    private static final long REMIND_LATER_GAP_MILLIS = 5000L;
    /**
     * Decides the premium path in the UI and is also handed to the aspect ratio adapter.
     */
    @Inject
    SubscriptionManager subscriptionManager;

    /**
     * Holds every Rx subscription made here; onDestroy clears it, and each subscription is also
     * bound to the activity lifecycle through AutoDispose.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set in onCreate and nulled in onDestroy; tapTargetTut checks it for null before touching any
     * view.
     */
    private AnimeGeneratorAiBinding binding;
    private AdManager adManager;
    /**
     * Created in onCreate; its cooldown is cancelled in onDestroy.
     */
    private CooldownTimer cooldownTimer;
    /**
     * Holds the loaded explore items; the random button picks from its list, so it is empty until
     * loadExploreItems finishes.
     */
    private ExploreItemAdapter exploreAdapter;
    /**
     * Created once in setupAdvancedSettingsSheet and reused; generateImage reads the extra
     * negative text, steps, guidance and seed from it.
     */
    private AdvancedSheet advancedSheet;
    @Inject
    ModelDao modelDao;
    @Inject
    StyleDao styleDao;
    @Inject
    ExploreDao exploreDao; // Inject ExploreDao
    @Inject
    PremiumDialog premiumDialog;
    /**
     * Maps model id to ModelItem, filled by loadModels; until that finishes, lookups from the
     * random button and the explore dialog return null.
     */
    private final Map<String, ModelItem> modelMap = new HashMap<>();
    private TapTargetSequence sequence;

    /**
     * Together with retryCount, allows up to three reloads after a failed ad load, so at most four
     * attempts before the failure toast.
     */
    private static final int MAX_RETRIES = 3;
    /**
     * Delay before each ad reload attempt.
     */
    private static final long RETRY_DELAY_MS = 5000;
    private RatingDialogHandler ratingHandler;

    /**
     * Fixed negative terms appended after the advanced sheet's negative text in generateImage; the
     * two are joined with no separator.
     */
    private final String negative = "(character out of frame)1.4, (worst quality)1.2, (low quality)1.6, bad face, lowres, (monochrome)1.1, (grayscale)1.3, bad anatomy, DeepNegative, bad hands, error, missing fingers, extra limbs, cropped, jpeg artifacts, blurry, deformed, asymmetric, glitch, unnatural body, nude, nsfw, explicit, sexual, hentai, lewd, suggestive, pornographic, provocative, erotic, fetish, bondage, naked, exposed, lingerie, undergarments, obscene, vulgar, adult content, gore, blood, violence, disturbing, unsettling, horror, creepy, grotesque, demonic, satanic, ritualistic, occult, necrophilia, undead, zombie, mutilated, decapitated";
    /**
     * Style prompt text appended to the user's prompt after a space; empty means no style text is
     * added.
     */
    private String selectedStylePrompts = "";
    /**
     * Counts ad reload attempts; reset to zero when an ad loads.
     */
    private int retryCount = 0;

    /**
     * True when any character lies outside ASCII 0–127: "café" gives true, "cafe" gives false, and
     * an empty string matches the pattern and gives false.
     */
    private boolean containsNonLatinCharacters(String input) {
        return !input.matches("^[\\p{ASCII}]*$");
    }

    /**
     * Case-insensitive substring match against the word list, so a listed word also matches inside
     * a longer word; the list is read from resources on every call.
     */
    private boolean containsSensitiveWords(String input) {
        String[] sensitiveWords = this.getResources().getStringArray(R.array.sensitives_sexual);
        for (String word : sensitiveWords) {
            if (input.toLowerCase().contains(word.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private void showBlockSensitivesDialog() {
        BlockSensitivesDialog dialog = new BlockSensitivesDialog();
        dialog.show(this);
    }

    /**
     * A key that was never written reads as 0, so the check passes until a reminder has been
     * stored.
     */
    private boolean canShowRatingDialog() {
        SharedPreferences prefs = getSharedPreferences("RatingPrefs", MODE_PRIVATE);
        long lastReminderTime = prefs.getLong(PREF_LAST_REMINDER_TIME, 0);
        return (System.currentTimeMillis() - lastReminderTime) >= REMIND_LATER_GAP_MILLIS;
    }

    /**
     * Stores now as the reminder time, which holds the rating prompt back until
     * REMIND_LATER_GAP_MILLIS have passed.
     */
    private void handleRemindLater() {
        long currentTime = System.currentTimeMillis();
        SharedPreferences prefs = getSharedPreferences("RatingPrefs", MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes to disk later, so the next
        // canShowRatingDialog sees the new time.
        prefs.edit().putLong(PREF_LAST_REMINDER_TIME, currentTime).apply();

        // Show toast message
        Toast.makeText(this, R.string.we_ll_remind_you_later, Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps each rating outcome to ratingHandler, which onCreate assigns, so this must not be
     * called before that point; showAlways is passed to setAlwaysShow.
     */
    private void showRatingDialog(Boolean showAlways) {
        RatingDialog ratingDialog = new RatingDialog(this);
        ratingDialog.setUseReminder(true);
        ratingDialog.setAlwaysShow(showAlways);
        ratingDialog.setCallback(new RatingDialog.RatingCallback() {
            @Override
            public void onRating(RatingDialog.RatingState state) {
                switch (state) {
                    case RATE_GOOD:
                        ratingHandler.openPlayStore();
                        break;
                    case RATE_BAD:
                        ratingHandler.openFeedbackForm();
                        break;
                    case COUNT_TIME:
                        handleRemindLater();
                        break;
                    case DISMISSED:
                        ratingHandler.handleDialogDismissal();
                        break;
                }
            }

            @Override
            public void onShowDialogAgain() {
                // Skips re-showing once the activity is finishing or destroyed, since a dialog
                // needs a live window, and still honours the five-second gap.
                if (!isFinishing() && !isDestroyed()) {
                    if (canShowRatingDialog()) {
                        // The callback thread is not fixed here, so the dialog is shown through
                        // runOnUiThread.
                        runOnUiThread(() -> ratingDialog.show(false));
                    }
                }
            }
        });
        ratingDialog.show(false);
    }

    /**
     * Called from onCreate, onStart and onResume, so the Pro button and watch-ad hints update
     * after returning from a purchase screen; subscribers see them hidden.
     */
    private void checkIsPremium() {
        if (subscriptionManager.hasActiveSubscription()) {
            // topViewConfig looks up the top bar with findViewById, so this needs setContentView
            // to have run.
            topViewConfig(View.GONE);
            binding.textWatchAd.setVisibility(View.GONE);
            binding.iconWatchAd.setVisibility(View.GONE);
        } else {
            topViewConfig(View.VISIBLE);
            binding.textWatchAd.setVisibility(View.VISIBLE);
            binding.iconWatchAd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancels any running tutorial and drops the reference so later checks treat it as gone.
     */
    private void cleanupTutorial() {
        if (sequence != null) {
            sequence.cancel();
            sequence = null;
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started; a cancelled result leaves the current style untouched.
     */
    private final ActivityResultLauncher<Intent> styleSelectionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    String[] selectedPrompts = result.getData().getStringArrayExtra("selectedStylePrompts");
                    String preview = result.getData().getStringExtra("selectedStylePreview");
                    String display = result.getData().getStringExtra("selectedStyleDisplay");
                    if (selectedPrompts != null && selectedPrompts.length > 0) {
                        // All returned prompts are joined with spaces, e.g. {"anime", "soft
                        // light"} becomes "anime soft light".
                        selectedStylePrompts = String.join(" ", selectedPrompts);

                        // Preview and display name are each applied only when present; otherwise
                        // those views keep what they showed before.
                        if (preview != null && !preview.isEmpty()) {
                            binding.cardStyle.setVisibility(View.VISIBLE);
                            binding.previewStyle.setVisibility(View.VISIBLE);
                            Picasso.get().load(preview)
                                    .placeholder(R.drawable.place_holder_image)
                                    .error(R.drawable.place_holder_image)
                                    .into(binding.previewStyle);
                        }
                        if (display != null && !display.isEmpty()) {
                            binding.displayStyle.setText(display);
                            binding.displayStyle.setVisibility(View.VISIBLE);
                        }
                        binding.viewNoStyle.setVisibility(View.GONE);
                        binding.viewHadStyle.setVisibility(View.VISIBLE);
                    } else {
                        // A result with no prompts falls back to the default style instead of
                        // keeping the old one.
                        loadDefaultStyle();
                    }
                }
            }
    );

    /**
     * Model sent with the request until updateSelectedModel replaces it.
     */
    private String selectedModelId = "anything_5_0";
    /**
     * A result without modelId is ignored; the ModelItem is built from the extras rather than
     * looked up in modelMap, so it works before models have loaded.
     */
    private final ActivityResultLauncher<Intent> modelSelectionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    String modelId = result.getData().getStringExtra("modelId");
                    String display = result.getData().getStringExtra("modelDisplay");
                    String preview = result.getData().getStringExtra("modelPreview");
                    if (modelId != null) {
                        ModelItem modelItem = new ModelItem();
                        modelItem.setModelId(modelId);
                        modelItem.setDisplay(display);
                        modelItem.setPreview(preview);
                        updateSelectedModel(modelItem);
                    }
                }
            }
    );

    /**
     * While canShowRatingDialog is true, back shows the rating prompt instead of leaving; it only
     * falls through to the normal back action within five seconds of a "remind later".
     */
    @Override
    public void onBackPressed() {
        if (canShowRatingDialog()) {
            showRatingDialog(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before any method below touches its
        // views.
        binding = AnimeGeneratorAiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        checkIsPremium();
        // Async; the default style fills the style views once the DAO returns it.
        loadDefaultStyle();

        new DezgoApiClient(this, subscriptionManager);
        new TapTargetHelper(this);

        // Posted so the tutorial starts after the first layout pass, when the target views have
        // positions on screen.
        binding.getRoot().post(() -> tapTargetTut());

        // Order matters: the adapters and advanced sheet must exist before clickButtons lets the
        // user press Generate.
        setupAspectRatioRecyclerView();
        setupAdvancedSettingsSheet();
        setupExploreRecyclerView();
        clickButtons();
        ratingHandler = new RatingDialogHandler(this);
        String selectedPrompt = getIntent().getStringExtra("selectedPrompt");
        // This local shadows the field of the same name; the field changes only through
        // updateSelectedModel below.
        String selectedModelId = getIntent().getStringExtra("selectedModelId");
        String selectedModelDisplay = getIntent().getStringExtra("selectedModelDisplay");
        String selectedModelPreview = getIntent().getStringExtra("selectedModelPreview");

        // A prompt passed in by the launching screen pre-fills the input.
        if (selectedPrompt != null && !selectedPrompt.isEmpty()) {
            binding.editPrompt.setText(selectedPrompt);
        }

        // A model passed in is shown and selected directly, without waiting for modelMap.
        if (selectedModelId != null && !selectedModelId.isEmpty()) {
            ModelItem modelItem = new ModelItem();
            modelItem.setModelId(selectedModelId);
            modelItem.setDisplay(selectedModelDisplay);
            modelItem.setPreview(selectedModelPreview);
            updateSelectedModel(modelItem);
        }

        loadModels();
        loadExploreItems();

        adManager = new AdManager();
        cooldownTimer = new CooldownTimer();
        // Loading starts here so an ad is likely ready by the time a non-subscriber chooses to
        // watch one.
        loadRewardedAd();

        binding.editPrompt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText below fires this callback again with all-ASCII text, which passes.
                if (containsNonLatinCharacters(s.toString())) {
                    binding.editPrompt.setError(getString(R.string.latin_letters_only));
                    Toast.makeText(TextToImage.this, R.string.latin_letters_only, Toast.LENGTH_SHORT).show();
                    // Remove the non-Latin characters wherever they are, keeping the text around them
                    if (s.length() > 0) {
                        // Strips every non-ASCII character, e.g. "héllo" becomes "hllo"; setText
                        // resets the cursor, so it is moved back to the end.
                        binding.editPrompt.setText(s.toString().replaceAll("[^\\p{ASCII}]", ""));
                        binding.editPrompt.setSelection(binding.editPrompt.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Attaches the click handlers for generate, model and style pickers, explore, history and
     * random prompt.
     */
    private void clickButtons() {
        binding.cardGenerate.setOnClickListener(v -> {
            // Only the emptiness check trims; generateImage reads the text as typed.
            if (binding.editPrompt.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, R.string.please_enter_a_prompt, Toast.LENGTH_SHORT).show();
                return;
            }
            if (subscriptionManager.hasActiveSubscription()) {
                generateImage();
            } else {
                // Non-subscribers choose between buying and watching an ad; the ad route reaches
                // generateImage when the ad closes.
                premiumDialog.showDialog(
                        getString(R.string.upgrade_to_Premium),
                        getString(R.string.get_unlimited_access_with_premium),
                        getString(R.string.upgrade_Premium),
                        getString(R.string.watch_ad),
                        R.drawable.ic_rewrdvideo,
                        premiumView -> {
                            ActivityExtensions.startIap(this);
                        },
                        null,
                        watchAdView -> {
                            showRewardedAd();
                        },
                        View.VISIBLE
                );
            }
        });
        binding.viewModel.setOnClickListener(v -> {
            ActivityExtensions.startModelForResult(this, modelSelectionLauncher);
        });
        binding.viewSeeAllExplore.setOnClickListener(v -> {
            ActivityExtensions.startExplore(this);
        });
        binding.history.setOnClickListener(v -> {
            GeneratedImagesBottomSheet bottomSheet = new GeneratedImagesBottomSheet();
            bottomSheet.show(getSupportFragmentManager(), "GeneratedImagesBottomSheet");
        });
        binding.viewStyle.setOnClickListener(v -> {
            ActivityExtensions.startStyleForResult(this, styleSelectionLauncher);
        });
        binding.random.setOnClickListener(v -> {
            // Picks from the explore items currently in the adapter, so it returns null until they
            // have loaded.
            ExploreItem item = getRandomExploreItem();
            if (item != null) {
                binding.editPrompt.setText(item.getPrompt());
                // Update selected model based on the item's modelIds
                if (item.getModelIds() != null && !item.getModelIds().isEmpty()) {
                    // Only the first model id of the item is used; if modelMap lacks it, the
                    // prompt changes but the model stays.
                    String modelId = item.getModelIds().get(0); // Use the first model ID
                    ModelItem modelItem = modelMap.get(modelId);
                    if (modelItem != null) {
                        updateSelectedModel(modelItem);
                    }
                }
            } else {
                Toast.makeText(this, R.string.no_explore_items_available, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reached from Generate for subscribers and from an ad closing for others; the sensitive-word
     * check runs before the ASCII check, so a prompt failing both shows the block dialog.
     */
    private void generateImage() {
        String prompt = binding.editPrompt.getText().toString();

        if (containsSensitiveWords(prompt)) {
            showBlockSensitivesDialog();
            return;
        }
        // Check for non-Latin characters
        if (containsNonLatinCharacters(prompt)) {
            binding.editPrompt.setError(getString(R.string.latin_letters_only));
            Toast.makeText(this, R.string.latin_letters_only, Toast.LENGTH_SHORT).show();
            return;
        }

        // Example: prompt "a cat" with style "anime soft light" gives "a cat anime soft light";
        // with no style it is "a cat ", which the trim below reduces to "a cat".
        String finalPrompt = prompt + " " + selectedStylePrompts;
        String finalNegative = advancedSheet.getNegative() + negative;
        Ratio selectedRatio = aspectRatioAdapter.getSelectedAspectRatio();
        // The ratio stores its size as strings, e.g. "1024" becomes 1024.
        int width = Integer.parseInt(selectedRatio.getWidth());
        int height = Integer.parseInt(selectedRatio.getHeight());
        int steps = advancedSheet.getSteps();
        float guidance = advancedSheet.getGuidance();
        String seedString = advancedSheet.getSeed();

        DezgoImageRequest.Builder builder = new DezgoImageRequest.Builder()
                .setPrompt(finalPrompt.trim())
                .setNegativePrompt(finalNegative)
                .setModel(selectedModelId)
                .setSampler("dpmpp_2m_karras")
                .setWidth(width)
                .setHeight(height)
                .setSteps(steps)
                .setGuidance(guidance);

        // A blank seed sends no seed; "42" sends 42; "abc" fails to parse and the request goes
        // without one. getSeed must not return null here.
        if (!seedString.isEmpty()) {
            try {
                long seed = Long.parseLong(seedString);
                builder.setSeed(seed);
            } catch (NumberFormatException e) {
                // Invalid seed: generate without one
            }
        }
        // The built request is handed off whole; this activity does not call the generation
        // service itself.
        ActivityExtensions.startArtProcessing(this, builder.build());
    }

    /**
     * Two-column grid; tapping an item opens its detail dialog.
     */
    private void setupExploreRecyclerView() {
        exploreAdapter = new ExploreItemAdapter();
        binding.recyclerViewExplore.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerViewExplore.setAdapter(exploreAdapter);

        exploreAdapter.setOnItemClickListener(item -> {
            showExploreDialog(item);
        });
    }

    /**
     * Reads all models on the io thread and fills modelMap on the main thread, so the map is only
     * touched on the main thread; a repeated id keeps the last entry and errors leave the map as
     * it was.
     */
    private void loadModels() {
        disposables.add(
                io.reactivex.Single.fromCallable(() -> modelDao.getAll())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .as(com.uber.autodispose.AutoDispose.autoDisposable(
                                com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(
                                models -> {
                                    for (ModelItem model : models) {
                                        modelMap.put(model.getModelId(), model);
                                    }
                                },
                                error -> {
                                }
                        )
        );
    }

    private void loadExploreItems() {
        // With no DAO the explore list stays empty and a toast reports the failure.
        if (exploreDao == null) {
            Toast.makeText(this, R.string.failed_to_load_explore_items, Toast.LENGTH_SHORT).show();
            return;
        }
        disposables.add(
                io.reactivex.Single.fromCallable(() -> {
                            List<ExploreItem> result = exploreDao.getTopTen();
                            // A null result is turned into an empty list so the adapter always
                            // gets a list.
                            return result != null ? result : new ArrayList<ExploreItem>();
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .as(com.uber.autodispose.AutoDispose.autoDisposable(
                                com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(
                                this::updateExploreItems,
                                error -> {
                                    Toast.makeText(this, R.string.failed_to_load_explore_items, Toast.LENGTH_SHORT).show();
                                }
                        )
        );
    }

    /**
     * Full-screen dialog for one explore item: shows its prompt and first preview, and offers
     * copy, use and close.
     */
    private void showExploreDialog(ExploreItem item) {
        Dialog dialog = new Dialog(this, R.style.FullScreenDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogExploreBinding dialogBinding = DialogExploreBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());

        dialogBinding.prompt.setText(item.getPrompt());

        // Load preview image if available
        if (item.getPreviews() != null && !item.getPreviews().isEmpty()) {
            String previewUrl = item.getPreviews().get(0);
            dialogBinding.preview.setVisibility(View.VISIBLE);
            dialogBinding.previewLoadingIndicator.setVisibility(View.VISIBLE);

            // Glide loads asynchronously and caches both the original and resized image on disk.
            Glide.with(this)
                    .load(previewUrl)
                    .placeholder(R.drawable.place_holder_image)
                    .error(R.drawable.place_holder_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(dialogBinding.preview);

            dialogBinding.previewLoadingIndicator.setVisibility(View.GONE);
        } else {
            dialogBinding.preview.setVisibility(View.GONE);
        }

        dialogBinding.close.setOnClickListener(v -> dialog.dismiss());

        dialogBinding.viewCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the plain prompt with the label "prompt"; the clip holds text only.
            ClipData clip = ClipData.newPlainText("prompt", item.getPrompt());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, R.string.prompt_copied_to_clipboard, Toast.LENGTH_SHORT).show();
        });

        // Applies model and prompt only when the item's first model id is in modelMap; otherwise
        // nothing changes and a toast explains why. The dialog closes in every case.
        dialogBinding.viewUse.setOnClickListener(v -> {
            if (item.getModelIds() != null && !item.getModelIds().isEmpty()) {
                String modelId = item.getModelIds().get(0);
                ModelItem modelItem = modelMap.get(modelId);
                if (modelItem != null) {
                    updateSelectedModel(modelItem); // Update UI
                    binding.editPrompt.setText(item.getPrompt()); // Update prompt field
                } else {
                    Toast.makeText(this, R.string.selected_model_not_found, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, R.string.no_model_associated_with_this_item, Toast.LENGTH_SHORT).show();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    private ExploreItem getRandomExploreItem() {
        List<ExploreItem> items = exploreAdapter.getItems();
        if (items == null || items.isEmpty()) {
            return null;
        }
        // Math.random is in [0, 1), so the index is in range: with 10 items, 0.73 gives 7.3,
        // truncated to 7, and the index never reaches 10.
        return items.get((int) (Math.random() * items.size()));
    }

    private void updateExploreItems(List<ExploreItem> items) {
        exploreAdapter.setItems(items);
    }

    /**
     * The one place selectedModelId changes; a missing or empty preview sets the placeholder
     * directly instead of asking Picasso.
     */
    private void updateSelectedModel(ModelItem modelItem) {
        selectedModelId = modelItem.getModelId();
        binding.displayModel.setText(modelItem.getDisplay());
        binding.cardModel.setVisibility(View.VISIBLE);
        if (modelItem.getPreview() != null && !modelItem.getPreview().isEmpty()) {
            Picasso.get().load(modelItem.getPreview())
                    .placeholder(R.drawable.place_holder_image)
                    .error(R.drawable.place_holder_image)
                    .into(binding.previewModel);
        } else {
            binding.previewModel.setImageResource(R.drawable.place_holder_image);
        }
    }

    /**
     * Unlike the style picker result, only the first prompt of the style is used, and an empty
     * prompt list gives an empty style; a null item leaves everything as is.
     */
    private void updateSelectedStyle(StyleItem styleItem) {
        if (styleItem != null) {
            selectedStylePrompts = styleItem.getPrompts().isEmpty() ? "" : styleItem.getPrompts().get(0);
            binding.cardStyle.setVisibility(View.VISIBLE);
            binding.previewStyle.setVisibility(View.VISIBLE);
            Picasso.get().load(styleItem.getPreview())
                    .placeholder(R.drawable.place_holder_image)
                    .error(R.drawable.place_holder_image)
                    .into(binding.previewStyle);
            binding.displayStyle.setText(styleItem.getDisplay());
            binding.displayStyle.setVisibility(View.VISIBLE);
            binding.viewNoStyle.setVisibility(View.GONE);
            binding.viewHadStyle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the style named "No Style" off the main thread and shows it through
     * updateSelectedStyle; errors are ignored, leaving the style views as laid out.
     */
    private void loadDefaultStyle() {
        disposables.add(
                styleDao.getStyleByName("No Style")
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .as(com.uber.autodispose.AutoDispose.autoDisposable(
                                com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(
                                this::updateSelectedStyle,
                                error -> {
                                }
                        )
        );
    }

    /**
     * Each failure while retryCount is below MAX_RETRIES schedules another load on the main
     * looper: failures one to three retry after 5 s each, and the fourth shows the toast.
     */
    private void loadRewardedAd() {
        adManager.loadRewardedAd(this, new AdManager.RewardedAdCallback() {
            @Override
            public void onAdLoaded() {
                retryCount = 0;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (retryCount < MAX_RETRIES) {
                    retryCount++;
                    new Handler(Looper.getMainLooper()).postDelayed(() -> loadRewardedAd(), RETRY_DELAY_MS);
                } else {
                    runOnUiThread(() ->
                            Toast.makeText(TextToImage.this, R.string.failed_to_load_ad_please_try_again_later, Toast.LENGTH_SHORT).show()
                    );
                }
            }

            @Override
            public void onUserEarnedReward() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }


    /**
     * Generation is tied to the ad closing; the reward callback posts an empty task and the load
     * callback does nothing.
     */
    private void showRewardedAd() {
        adManager.showRewardedAd(this, new AdManager.RewardedAdCallback() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                runOnUiThread(() ->
                        Toast.makeText(TextToImage.this, R.string.failed_to_load_ad_please_try_again_later, Toast.LENGTH_SHORT).show()
                );
            }

            @Override
            public void onUserEarnedReward() {
                runOnUiThread(() -> {
                });
            }

            @Override
            public void onAdClosed() {
                generateImage();
            }
        });
    }

    /**
     * Horizontal list of ratios; the adapter gets subscriptionManager, and the selection is read
     * later through getSelectedAspectRatio rather than through this empty listener.
     */
    private void setupAspectRatioRecyclerView() {
        aspectRatioAdapter = new AspectRatioAdapter(subscriptionManager);
        binding.recyclerViewAspectRatio.setAdapter(aspectRatioAdapter);
        binding.recyclerViewAspectRatio.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        );
        aspectRatioAdapter.setOnRatioSelectedListener(ratio -> {
        });
    }

    /**
     * One sheet instance is shown on each tap, so settings entered there persist for later
     * generations.
     */
    private void setupAdvancedSettingsSheet() {
        advancedSheet = new AdvancedSheet();

        binding.viewAdvancedSetting.setOnClickListener(v -> {
            advancedSheet.show(getSupportFragmentManager(), "AdvancedSheet");
        });
    }

    /**
     * Binds the included top bar and sets the title, colours and back action; the back arrow calls
     * finish directly, so it does not pass through onBackPressed. visibility controls the Pro
     * button.
     */
    private void topViewConfig(int visibility) {
        ViewtopBinding topBinding = ViewtopBinding.bind(findViewById(R.id.top_bar));
        TopViewController topViewController = new TopViewController(topBinding);
        TopViewController.ButtonConfig rightButtonConfig = new TopViewController.ButtonConfig.Builder()
                .setRightButtonBackgroundColor(ContextCompat.getColor(this, R.color.pro_button_color))
                .setRightButtonText(getString(R.string.pro))
                .setRightButtonTextColor(ContextCompat.getColor(this, R.color.black))
                .setRightButtonVisibility(visibility)
                .setRightButtonOnClickListener(v -> {
                    ActivityExtensions.startIap(this);
                })
                .build();
        TopViewController.TopViewConfig config = new TopViewController.TopViewConfig.Builder()
                .setTitle("GenAi")
                .setTitleColor(ContextCompat.getColor(this, R.color.black))
                .setBackClickListener(v -> finish())
                .setBackButtonTintColor(ContextCompat.getColor(this, R.color.black))
                .setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .setButtonConfig(rightButtonConfig)
                .build();
        topViewController.configure(config);
    }

    /**
     * Cancels the tutorial, releases the binding, stops the cooldown and clears the Rx
     * subscriptions; clear disposes them but keeps the container usable.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sequence != null) {
            sequence.cancel();
            sequence = null;
        }
        if (binding != null) {
            binding = null;
        }
        cooldownTimer.cancelCooldown();
        disposables.clear();
    }

    /**
     * Runs once per install: the tutorial is marked shown when the sequence finishes, is
     * cancelled, or throws, so a failure does not retry it on every launch. The nine targets run
     * in the order listed.
     */
    private void tapTargetTut() {
        if (!TutorialPreferences.isTutorialShown(this)) {
            try {
                // The post from onCreate can run after onDestroy has nulled the binding.
                if (binding == null) return;

                TapTargetHelper tapTargetHelper = new TapTargetHelper(this);
                final TapTarget[] targets = {
                        tapTargetHelper.createTapTarget(
                                binding.editPrompt,
                                getString(R.string.prompt_input_title),
                                getString(R.string.prompt_input_desc)
                        ),
                        tapTargetHelper.createTapTarget(
                                binding.random,
                                getString(R.string.randomize_prompt_title),
                                getString(R.string.randomize_prompt_desc)
                        ),
                        tapTargetHelper.createTapTarget(
                                binding.history,
                                getString(R.string.generated_images_title),
                                getString(R.string.generated_images_desc)
                        ),
                        tapTargetHelper.createTapTarget(
                                binding.viewModel,
                                getString(R.string.model_selection_title),
                                getString(R.string.model_selection_desc)
                        ),
                        tapTargetHelper.createTapTarget(
                                binding.viewStyle,
                                getString(R.string.style_selection_title),
                                getString(R.string.style_selection_desc)
                        ),
                        tapTargetHelper.createTapTarget(
                                binding.recyclerViewAspectRatio,
                                getString(R.string.aspect_ratio_title),
                                getString(R.string.aspect_ratio_desc)
                        ),
                        tapTargetHelper.createTapTarget(
                                binding.viewAdvancedSetting,
                                getString(R.string.advanced_settings_title),
                                getString(R.string.advanced_settings_desc)
                        ),
                        tapTargetHelper.createTapTarget(
                                binding.viewSeeAllExplore,
                                getString(R.string.explore_more_title),
                                getString(R.string.explore_more_desc)
                        ),
                        tapTargetHelper.createTapTarget(
                                binding.cardGenerate,
                                getString(R.string.generate_image_title),
                                getString(R.string.generate_image_desc)
                        )
                };

                List<TapTarget> tapTargetList = Arrays.asList(targets);

                sequence = new TapTargetSequence(this)
                        .targets(tapTargetList)
                        .listener(new TapTargetSequence.Listener() {
                            @Override
                            public void onSequenceFinish() {
                                // Skips the preference write and toast when the activity is
                                // already going away.
                                if (!isFinishing() && !isDestroyed()) {
                                    TutorialPreferences.setTutorialShown(TextToImage.this, true);
                                    Toast.makeText(TextToImage.this, getString(R.string.tutorial_completed), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                            }

                            @Override
                            public void onSequenceCanceled(TapTarget lastTarget) {
                                if (!isFinishing() && !isDestroyed()) {
                                    TutorialPreferences.setTutorialShown(TextToImage.this, true);
                                }
                            }
                        });

                // A further 100 ms delay before starting, with the same liveness check, so the
                // sequence does not start on a dying activity.
                binding.getRoot().postDelayed(() -> {
                    if (!isFinishing() && !isDestroyed() && sequence != null) {
                        try {
                            sequence.start();
                        } catch (Exception e) {
                            TutorialPreferences.setTutorialShown(TextToImage.this, true);
                        }
                    }
                }, 100);

            } catch (Exception e) {
                TutorialPreferences.setTutorialShown(this, true);
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (sequence != null) {
            sequence.cancel();
        }

        cleanupTutorial();
    }

    /**
     * Refreshes the premium views, asks the manager to recheck the subscription, and loads another
     * rewarded ad.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkIsPremium();
        subscriptionManager.checkAndUpdateSubscriptionStatus();
        loadRewardedAd();
    }

    /**
     * Updates the premium views each time the activity becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        checkIsPremium();
    }
}
