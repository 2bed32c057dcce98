package com.ObraRel.Damj_Sowar_2019.dezgo.feature.result;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.TopViewController;
import com.ObraRel.Damj_Sowar_2019.databinding.ActivityArtResultBinding;
import com.ObraRel.Damj_Sowar_2019.databinding.ViewtopBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.Utils.ImageUtils;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.GeneratedImage;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ModelItem;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;
import com.bumptech.glide.Glide;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Activity that displays the result of an AI-generated image. It allows users
 * to view the generated images, the prompt used
 * and the model used. Users can also share or download the
 * generated image.
 */
@AndroidEntryPoint
public class ActivityResult extends Hilt_ActivityResult {
    private static final String TAG = "ActivityResult";
    private ActivityArtResultBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ActivityResultViewModel viewModel;
    /**
     * Null until the first non-empty list arrives; share and download do nothing until then.
     * Share, download and the page callback index into it by pager position, so it must stay in
     * the same order as both adapters.
     */
    private List<GeneratedImage> generatedImages;
    @Inject
    SubscriptionManager subscriptionManager;
    private PreviewImageAdapter previewAdapter;
    private ImagePagerAdapter imagePagerAdapter;
    /**
     * When true, the last image of a loaded list is moved to the front before it is shown.
     */
    private boolean isNewlyGenerated = false;

    /**
     * Initializes the activity, setting up the UI and observing data from the
     * ViewModel.
     *
     * @param savedInstanceState Bundle containing the activity's previously saved
     *                           state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up view binding
        binding = ActivityArtResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The top bar is looked up by id, so this must run after setContentView has attached the
        // inflated layout.
        topViewConfig();

        // Initialize ViewModel
        viewModel = new ViewModelProvider(this).get(ActivityResultViewModel.class);

        // Setup UI components
        setupUI();
        // Both adapters are created in setupUI, and the single-image path below calls
        // updateUIWithImages synchronously, so setupUI must run before any data is loaded.
        setupObservers();

        // Get data from Intent
        String imagePath = getIntent().getStringExtra("imagePath");
        String prompt = getIntent().getStringExtra("prompt");
        // The flag is copied to the field only after loading has started. The single-image path
        // therefore runs with isNewlyGenerated still false, and the reorder never touches its
        // fixed-size singleton list. A prompt result is delivered through LiveData only once the
        // activity is started, and by then the flag is set.
        boolean isNew = getIntent().getBooleanExtra("isNewlyGenerated", false);

        // A prompt takes precedence over an image path when both extras are present.
        if (prompt != null) {
            viewModel.loadGeneratedImagesByPrompt(prompt);
        } else if (imagePath != null) {
            displaySingleImage(imagePath);
        } else {
            Timber.tag(TAG).e("No prompt or image path provided");
            // With neither extra there is nothing to show, so the screen closes.
            finish();
        }

        // Store the flag for later use
        isNewlyGenerated = isNew;
    }

    /**
     * Sets up observers to react to changes in the ViewModel.
     * Specifically, observes changes to generated images and model item
     * information.
     */
    private void setupObservers() {
        viewModel.getGeneratedImages().observe(this, this::updateUIWithImages);
        viewModel.getModelItem().observe(this, this::updateModelInfo);
    }

    /**
     * Initializes UI components, setting up click listeners for buttons like share.
     */
    private void setupUI() {
        previewAdapter = new PreviewImageAdapter();
        previewAdapter.setOnItemClickListener(this::onPreviewItemClicked);
        binding.recyclerPreview.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerPreview.setAdapter(previewAdapter);

        imagePagerAdapter = new ImagePagerAdapter();
        binding.viewPager.setAdapter(imagePagerAdapter);

        // Optimize ViewPager2
        binding.viewPager.setOffscreenPageLimit(1);
        // ViewPager2 hosts its pages in an internal RecyclerView, which is its first child.
        RecyclerView recyclerView = (RecyclerView) binding.viewPager.getChildAt(0);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        // Shrink pages vertically as they move away from the center
        binding.viewPager.setPageTransformer((page, position) -> {
            // The scale is 1 at the centre (position 0) and 0.85 one page away (position ±1). It
            // keeps shrinking for pages further off.
            page.setScaleY(1 - (0.15f * Math.abs(position)));
        });

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                previewAdapter.setSelectedPosition(position);
                binding.recyclerPreview.smoothScrollToPosition(position);
                // This relies on generatedImages being assigned before the pager adapter receives
                // any items, so every selected position is a valid index.
                updateUI(generatedImages.get(position));
            }
        });

        binding.cardShare.setOnClickListener(v -> shareCurrentImage());
        binding.cardDownload.setOnClickListener(v -> downloadCurrentImage());
    }

    private List<Uri> convertToUris(List<GeneratedImage> images) {
        List<Uri> uris = new ArrayList<>();
        for (GeneratedImage image : images) {
            // Paths are treated as local files. The list has one URI per image, in the same order
            // as the input.
            uris.add(Uri.fromFile(new File(image.getImagePath())));
        }
        return uris;
    }

    private List<Boolean> getBlurStatus(List<GeneratedImage> images) {
        List<Boolean> blurStatus = new ArrayList<>();
        for (GeneratedImage image : images) {
            // An image counts as blurred only when its path contains "processed_". Entries line up
            // index-for-index with convertToUris.
            blurStatus.add(image.getImagePath().contains("processed_"));
        }
        return blurStatus;
    }

    private void onPreviewItemClicked(GeneratedImage clickedImage) {
        int position = previewAdapter.getPosition(clickedImage);
        // getPosition returns -1 when the image is not in the preview list, and the click is then
        // ignored.
        if (position != -1) {
            binding.viewPager.setCurrentItem(position, true);
            updateUI(clickedImage);
        }
    }

    /**
     * Updates the UI with generated images data. If no images are found, it
     * hides the preview list.
     *
     * @param images List of generated images.
     */
    private void updateUIWithImages(List<GeneratedImage> images) {
        // An empty list leaves generatedImages and the pager unchanged. Only the preview strip is
        // hidden.
        if (images.isEmpty()) {
            binding.recyclerPreview.setVisibility(View.GONE);
            Timber.tag(TAG).d("No generated images found");
        } else {
            binding.recyclerPreview.setVisibility(View.VISIBLE);
            Timber.tag(TAG).d("Found " + images.size() + " generated images");
            
            // If the activity was launched after generation, move the latest image to the start of the list
            if (isNewlyGenerated && !images.isEmpty()) {
                // A copy, so the list the ViewModel redelivers after a recreation keeps its order.
                images = new ArrayList<>(images);
                // Get the last image (which will be the most recently generated)
                GeneratedImage latestImage = images.remove(images.size() - 1);
                // Add it to the beginning of the list
                images.add(0, latestImage);
            }
            
            // Any reordering happens before the list is stored, so the pager, the previews and
            // generatedImages share one order. For example, [a, b, c] becomes [c, a, b].
            this.generatedImages = images;
            previewAdapter.setImages(generatedImages);

            List<Uri> imageUris = convertToUris(generatedImages);
            List<Boolean> blurStatus = getBlurStatus(generatedImages);
            imagePagerAdapter.setImageUris(imageUris, blurStatus);
            // This jumps to the first page without animation. If the pager is already at 0,
            // onPageSelected may not fire, so the next line updates the details explicitly.
            binding.viewPager.setCurrentItem(0, false);

            updateUI(generatedImages.get(0));
        }
    }

    /**
     * Updates the UI with the prompt and selected image details.
     *
     * @param image The generated image to be displayed.
     */
    private void updateUI(GeneratedImage image) {
        binding.textPrompt.setText(image.getPrompt());
        // Every selection starts a new model lookup. The last value posted decides what
        // updateModelInfo shows.
        viewModel.loadModelItem(image.getModel());

        int position = previewAdapter.getPosition(image);
        if (position != -1) {
            previewAdapter.setSelectedPosition(position);
            binding.recyclerPreview.scrollToPosition(position);
        }
    }

    private void downloadCurrentImage() {
        if (generatedImages == null) return;
        // The pager position doubles as the index into generatedImages.
        int position = binding.viewPager.getCurrentItem();
        GeneratedImage currentImage = generatedImages.get(position);

        disposables.add(
                Single.fromCallable(() -> {
                    // A file that cannot be decoded gives null. It is turned into an IOException
                    // so the error branch shows the failure toast.
                    Bitmap bitmap = BitmapFactory.decodeFile(currentImage.getImagePath());
                    if (bitmap == null) {
                        throw new IOException("Failed to load image");
                    }

                    // The watermark is added only when there is no active subscription.
                    if (!subscriptionManager.hasActiveSubscription()) {
                        bitmap = ImageUtils.addWatermark(this, bitmap);
                    }
                    return bitmap;
                })
                        .subscribeOn(Schedulers.io())
                        .flatMapCompletable(bitmap -> ImageUtils.saveImageToGallery(this, bitmap))
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(
                                () -> {
                                    // The subscription state is read again here, so the message
                                    // reflects the state at completion time.
                                    Toast.makeText(this,
                                            subscriptionManager.hasActiveSubscription() ? "Image saved without watermark"
                                                    : "Image saved with watermark",
                                            Toast.LENGTH_SHORT).show();
                                },
                                throwable -> {
                                    Timber.tag(TAG).e(throwable, "Failed to save image");
                                    Toast.makeText(this, R.string.failed_to_save_image, Toast.LENGTH_SHORT).show();
                                }));
    }

    /**
     * Shares the currently displayed image by generating a URI and sending it via
     * an intent.
     */
    private void shareCurrentImage() {
        if (generatedImages == null) return;
        int position = binding.viewPager.getCurrentItem();
        GeneratedImage currentImage = generatedImages.get(position);

        disposables.add(
                Single.fromCallable(() -> {
                    Bitmap bitmap = BitmapFactory.decodeFile(currentImage.getImagePath());
                    if (bitmap == null) {
                        throw new IOException("Failed to load image");
                    }

                    // Shared images are always watermarked, whatever the subscription state.
                    bitmap = ImageUtils.addWatermark(this, bitmap);
                    return bitmap;
                })
                        .subscribeOn(Schedulers.io())
                        .flatMap(bitmap -> ImageUtils.saveBitmapToCache(this, bitmap))
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(
                                uri -> {
                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                    shareIntent.setType("image/png");
                                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                    // This lets the receiving app read the cached image through
                                    // the URI without its own storage permission.
                                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivity(Intent.createChooser(shareIntent, "Share Image"));
                                },
                                throwable -> {
                                    Timber.tag(TAG).e(throwable, "Failed to share image");
                                    Toast.makeText(this, "Failed to share image", Toast.LENGTH_SHORT).show();
                                }));
    }

    /**
     * Configures the top view for the ActivityResult screen by setting up the
     * activity title,
     * colors, and button behavior using the TopViewController. This method sets the
     * title
     * of the screen, the title text color, and the back button's color
     * and click behavior.
     * It also configures the right button with background color, text, text color,
     * visibility,
     * and click action.
     */
    private void topViewConfig() {
        // The layout must contain a view with id top_bar that matches ViewtopBinding.
        ViewtopBinding topBinding = ViewtopBinding.bind(findViewById(R.id.top_bar));
        TopViewController topViewController = new TopViewController(topBinding);
        // Configure the right button
        TopViewController.ButtonConfig buttonConfig = new TopViewController.ButtonConfig.Builder()
                .setRightButtonBackgroundColor(ContextCompat.getColor(this, R.color.black)) // Set button background
                                                                                            // color
                .setRightButtonText(getString(R.string.creative)) // Set button text
                .setRightButtonTextColor(ContextCompat.getColor(this, R.color.white)) // Set button text color
                .setRightButtonVisibility(View.GONE) // Hide the button
                .setRightButtonOnClickListener(v -> Toast.makeText(this, "Button clicked!", Toast.LENGTH_SHORT).show())
                .build();
        // Configure the entire top bar with the Activity title
        TopViewController.TopViewConfig topViewConfig = new TopViewController.TopViewConfig.Builder()
                .setTitle(getString(R.string.Results)) // Set the title for the top bar
                .setTitleColor(ContextCompat.getColor(this, R.color.black)) // Set title text color
                .setBackClickListener(v -> finish()) // Set back button click listener
                .setBackButtonTintColor(ContextCompat.getColor(this, R.color.black)) // Set back button color
                .setBackgroundColor(ContextCompat.getColor(this, R.color.white)) // Set background color
                .setButtonConfig(buttonConfig) // Apply custom button settings
                .build();
        // Apply the configuration to the TopViewController
        topViewController.configure(topViewConfig);
    }

    /**
     * Updates UI with model information, setting text and loading an image.
     *
     * @param modelItem The model information to display, or null if unknown.
     */
    private void updateModelInfo(ModelItem modelItem) {
        if (modelItem != null) {
            binding.displayModel.setText("Model: " + modelItem.getDisplay());
            loadImageIntoView(modelItem.getPreview(), binding.modelImage);
        } else {
            binding.displayModel.setText("Model: Unknown");
            // A null model hides the preview image. It becomes visible again only when a later
            // model has a non-empty preview.
            binding.modelImage.setVisibility(View.GONE);
        }
    }

    /**
     * Loads an image into a given ImageView using Glide.
     *
     * @param imagePath The source of the image to load.
     * @param imageView The ImageView to load the image into.
     */
    private void loadImageIntoView(String imagePath, ImageView imageView) {
        // Both null and "" count as having no preview, and the view is hidden in either case.
        if (imagePath != null && !imagePath.isEmpty()) {
            Glide.with(this).load(imagePath).into(imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Displays a single image when provided with an image path.
     *
     * @param imagePath The local file path of the image to display.
     */
    private void displaySingleImage(String imagePath) {
        // Only the image path is set. The remaining fields are empty strings, so the prompt text
        // is blank for this entry.
        List<GeneratedImage> singleImageList = Collections
                .singletonList(new GeneratedImage("", "", "", imagePath));
        updateUIWithImages(singleImageList);
    }

    /**
     * Cleans up any resources and disposables when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        // clear() disposes the pending save and share tasks, which are also bound to the lifecycle
        // through AutoDispose.
        disposables.clear();
        super.onDestroy();
    }
}
