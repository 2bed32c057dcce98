/*
 * Runs one image-generation request and shows a paging carousel of art-process previews while it
 * waits. onCreate wires the pager, loads the ArtProcess list from the database into it, and sends
 * the request taken from the intent; while resumed, the pager turns every three seconds, and it
 * preloads upcoming pages through Glide with retries. On success the returned file is moved under
 * a random name, decoded small and classified, optionally replaced by a blurred copy, stored
 * through the DAO and handed to the result screen, after which this activity finishes. The
 * isActivityDestroyed flag, set in onDestroy, lets late callbacks skip work once the binding is
 * nulled.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.processing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.databinding.ActivityArtProcessingBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.Utils.ActivityExtensions;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ArtProcessDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.GeneratedImageDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ArtProcess;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.GeneratedImage;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.repository.SyncConfigApp;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.aiclassification.ImageBlurrer;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.aiclassification.ImageClassifier;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.aiclassification.ModelLoader;
import com.ObraRel.Damj_Sowar_2019.dezgo.network.api.DezgoApiClient;
import com.ObraRel.Damj_Sowar_2019.dezgo.network.models.DezgoImageRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class ActivityProcessing extends Hilt_ActivityProcessing {
	private static final String TAG = "ActivityProcessing";
	/**
	 * Milliseconds between automatic page turns while resumed.
	 */
	private static final long AUTO_SLIDE_DELAY = 3000;
	/**
	 * Base retry wait in ms, doubled per attempt: retries fire after 5000, 10000 and 20000 ms, so
	 * one URL is tried at most four times.
	 */
	private static final long RETRY_DELAY = 5000;
	private static final int MAX_RETRY_COUNT = 3;
	/**
	 * How many following pages preloadImages warms after each selection.
	 */
	private static final int PRELOAD_AHEAD_ITEMS = 3;

	@Inject
	PreviewAdapter previewAdapter;
	@Inject
	DezgoApiClient dezgoApiClient;
	@Inject
	ArtProcessDao artProcessDao;
	@Inject
	GeneratedImageDao generatedImageDao;
	@Inject
	SyncConfigApp syncConfigApp;

	@Inject
	ModelLoader modelLoader;

	/**
	 * Built in onCreate rather than injected; the classifier wraps the injected ModelLoader.
	 */
	ImageClassifier imageClassifier;
	ImageBlurrer imageBlurrer;

	/**
	 * Created with the constructing thread's looper, the main thread for an activity, so
	 * autoSlideRunnable runs on the UI thread.
	 */
	private final Handler autoSlideHandler = new Handler();
	private final CompositeDisposable disposables = new CompositeDisposable();

	private ActivityArtProcessingBinding binding;
	/**
	 * Set in onDestroy and checked by asynchronous callbacks before they touch views or start the
	 * result screen.
	 */
	private boolean isActivityDestroyed = false;
	/**
	 * Last page reported by onPageSelected; autoSlideRunnable advances from it.
	 */
	private int currentPage = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before the field uses below: the Hilt base class injects the @Inject fields,
		// modelLoader included, during this call.
		super.onCreate(savedInstanceState);
		binding = ActivityArtProcessingBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		// Initialize ImageBlurrer
		imageBlurrer = new ImageBlurrer(this);

		// Initialize ImageClassifier with Hilt-provided ModelLoader
		imageClassifier = new ImageClassifier(modelLoader);

		// The adapter must be attached before loadArtProcessData delivers data, and the classifier
		// and blurrer must exist before the success path of processImageRequest uses them.
		initView();
		loadArtProcessData();
		processImageRequest();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Flag first so retries, queued UI lambdas and the auto-slide runnable see the activity as
		// gone.
		isActivityDestroyed = true;
		stopAutoSlide();
		disposables.clear();
		if (binding != null) {
			// Detaches the injected adapter before the binding reference is dropped;
			// autoSlideRunnable also checks binding for null.
			binding.viewPager.setAdapter(null);
		}
		binding = null;
	}

	@Override
	protected void onPause() {
		// Auto-sliding runs only between onResume and onPause.
		stopAutoSlide();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		startAutoSlide();
	}

	private void initView() {
		binding.viewPager.setAdapter(previewAdapter);
		binding.viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
		binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				currentPage = position;
				if (!isActivityDestroyed) {
					// Manual swipes and automatic turns both land here; restarting the timer gives
					// each newly selected page a full 3000 ms.
					preloadImages(position);
					resetAutoSlideTimer();
				}
			}
		});
	}

	private void loadArtProcessData() {
		// Queries on the IO scheduler, delivers on the main thread, and is disposed with the
		// lifecycle as well as through disposables; errors are only logged, leaving the pager
		// empty.
		disposables.add(artProcessDao.getAll()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
				.subscribe(
						this::updateArtProcesses,
						error -> Timber.tag(TAG).e(error, "Error fetching art processes from database")
				)
		);
	}

	private void loadImageWithRetry(String imageUrl, int retryCount) {
		// Retries scheduled before destruction still arrive here and stop at this check.
		if (isActivityDestroyed) return;
		Timber.tag(TAG).d("Loading image: %s, retry count: %d", imageUrl, retryCount);

		// Get screen dimensions
		DisplayMetrics displayMetrics = new DisplayMetrics();
		// Requests are sized to the full screen in pixels, so the preload and the target below ask
		// Glide for the same dimensions.
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int width = displayMetrics.widthPixels;
		int height = displayMetrics.heightPixels;

		// RGB_565 uses two bytes per pixel instead of four for ARGB_8888 and drops alpha;
		// DiskCacheStrategy.ALL keeps both the source and the resized result on disk.
		RequestOptions options = new RequestOptions()
				.override(width, height)
				.format(DecodeFormat.PREFER_RGB_565)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.priority(Priority.HIGH)
				.dontAnimate()
				.skipMemoryCache(false)
				.placeholder(R.drawable.place_holder_image)
				.error(R.drawable.place_holder_image);

		DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder()
				.setCrossFadeEnabled(true)
				.build();

		RequestBuilder<Drawable> requestBuilder = Glide.with(this)
				.load(imageUrl)
				.apply(options)
				.transition(DrawableTransitionOptions.withCrossFade(factory))
				.listener(new RequestListener<Drawable>() {
					@Override
					public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
						if (isActivityDestroyed) return false;

						if (e != null) {
							Timber.tag(TAG).e("Load failed: %s", e.getMessage());
							for (Throwable t : e.getRootCauses()) {
								Timber.tag(TAG).e("Caused by: %s", t.getMessage());
							}
						}

						// retryCount counts earlier attempts and the chain stops at 3. Example: a
						// failure with retryCount 2 waits 5000 * 2^2 = 20000 ms before attempt 3.
						if (retryCount < MAX_RETRY_COUNT) {
							Timber.tag(TAG).w("Retrying image load: %d", retryCount + 1);
							long delay = (long) (RETRY_DELAY * Math.pow(2, retryCount));
							new Handler(Looper.getMainLooper()).postDelayed(
									() -> loadImageWithRetry(imageUrl, retryCount + 1),
									delay
							);
						} else {
							Timber.tag(TAG).e("Failed after %d retries: %s", MAX_RETRY_COUNT, imageUrl);
						}
						// Returning false lets Glide still apply the error drawable to the target.
						return false;
					}

					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						Timber.tag(TAG).d("Image loaded successfully from: %s", dataSource.name());
						return false;
					}
				});

		// The same builder runs twice, as a preload and into the target below; nothing here places
		// the drawable into a view, so both loads only fill Glide's caches.
		requestBuilder.preload(width, height);

		requestBuilder.into(new CustomTarget<Drawable>(width, height) {
			@Override
			public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
				if (!isActivityDestroyed) {
					Timber.tag(TAG).d("Resource ready for display");
				}
			}

			@Override
			public void onLoadCleared(@Nullable Drawable placeholder) {
			}
		});
	}

	private void preloadImages(int position) {
		if (isActivityDestroyed) return;

		int totalItems = previewAdapter.getItemCount();
		// Wraps around the adapter: with 5 items at position 3 it loads 4, 0 and 1; with 2 items
		// at position 0 it loads 1, 0, 1. An item count of 0 would make the modulo throw
		// ArithmeticException.
		for (int i = 1; i <= PRELOAD_AHEAD_ITEMS; i++) {
			int nextPosition = (position + i) % totalItems;
			ArtProcess artProcess = previewAdapter.getItem(nextPosition);
			if (artProcess != null) {
				loadImageWithRetry(artProcess.getPreview(), 0);
			}
		}
	}

	private void processImageRequest() {
		// The request arrives as a Serializable extra under the key imageRequest; without it there
		// is nothing to process and the screen closes.
		DezgoImageRequest imageRequest = (DezgoImageRequest) getIntent().getSerializableExtra("imageRequest");
		if (imageRequest != null) {
			startImageGeneration(imageRequest);
		} else {
			Timber.tag(TAG).e("No image request provided");
			finish();
		}
	}

	private String renameImageWithRandomName(String originalPath) {
		String randomName = generateRandomFileName();
		String extension = getFileExtension(originalPath);
		// Moves the file into the app's files directory, e.g. a path ending in .jpg becomes
		// filesDir/img_ plus eight UUID characters plus .jpg.
		String newPath = getFilesDir() + "/" + randomName + extension;

		File originalFile = new File(originalPath);
		File newFile = new File(newPath);

		// renameTo reports failure by returning false, not by throwing; the caller then keeps
		// working with the file at its old path.
		if (originalFile.renameTo(newFile)) {
			Timber.tag(TAG).d("Image renamed successfully: %s", newPath);
			return newPath;
		} else {
			Timber.tag(TAG).e("Failed to rename image. Using original path: %s", originalPath);
			return originalPath;
		}
	}

	private String generateRandomFileName() {
		// The first eight characters of the UUID string are its first hexadecimal group.
		return "img_" + UUID.randomUUID().toString().substring(0, 8);
	}

	private String getFileExtension(String filePath) {
		int lastDotIndex = filePath.lastIndexOf('.');
		// A dot at index 0, or no dot at all, falls back to .png; otherwise the dot is kept, so
		// photo.jpeg gives .jpeg.
		return (lastDotIndex > 0) ? filePath.substring(lastDotIndex) : ".png";
	}

	private void startImageGeneration(DezgoImageRequest imageRequest) {
		// The bar stays visible until one of the callbacks hides it.
		binding.progressBar.setVisibility(View.VISIBLE);
		dezgoApiClient.generateImage(imageRequest, new DezgoApiClient.DezgoCallback() {
			@Override
			public void onError(String error) {
				Timber.tag(TAG).e("Image generation failed: %s", error);
				// The callback may run off the UI thread, so view work is posted; the destroyed
				// check guards against the nulled binding.
				runOnUiThread(() -> {
					if (isActivityDestroyed) return;
					binding.progressBar.setVisibility(View.GONE);
					Toast.makeText(ActivityProcessing.this, "Error: " + error, Toast.LENGTH_LONG).show();
					finish();
				});
			}

			@Override
			public void onSuccess(String imagePath) {
				Timber.tag(TAG).d("Image generation successful. Original path: %s", imagePath);

				runOnUiThread(() -> {
					if (isActivityDestroyed) return;
					binding.progressBar.setVisibility(View.GONE);
					Toast.makeText(ActivityProcessing.this,
							"Image generated successfully",
							Toast.LENGTH_SHORT).show();

					// Renaming happens before the entity is built, so the stored path points at
					// the renamed file, or at the original if the rename failed.
					String newImagePath = renameImageWithRandomName(imagePath);
					Timber.tag(TAG).d("Image renamed. New path: %s", newImagePath);

					GeneratedImage generatedImage = new GeneratedImage(
							imageRequest.getPrompt(),
							imageRequest.getModel(),
							imageRequest.getStylePrompt(),
							newImagePath
					);

					// From here the image is classified off the UI thread; a missing or
					// undecodable file still goes to the result screen.
					classifyAndProcessImage(generatedImage);
				});
			}
		});
	}

	private void classifyAndProcessImage(GeneratedImage generatedImage) {
		Timber.tag(TAG).d("Starting image classification for: %s", generatedImage.getImagePath());

		File imageFile = new File(generatedImage.getImagePath());
		// A missing file skips classification and storage, and the result screen gets the path
		// anyway.
		if (!imageFile.exists()) {
			Timber.tag(TAG).e("Image file does not exist: %s", generatedImage.getImagePath());
			runOnUiThread(() -> startActivityResult(generatedImage.getImagePath(), generatedImage.getPrompt()));
			return;
		}

		new Thread(() -> {
			// Read the image bounds only
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass reads only the dimensions into outWidth and outHeight, without
			// allocating pixels.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(generatedImage.getImagePath(), options);

			// Calculate inSampleSize
			options.inSampleSize = calculateInSampleSize(options, 500, 500);
			options.inJustDecodeBounds = false;
			// The second pass decodes at the reduced size; null means the file couldn't be
			// decoded.
			Bitmap bitmap = BitmapFactory.decodeFile(generatedImage.getImagePath(), options);

			if (bitmap == null) {
				Timber.tag(TAG).e("Failed to decode bitmap from file: %s", generatedImage.getImagePath());
				runOnUiThread(() -> startActivityResult(generatedImage.getImagePath(), generatedImage.getPrompt()));
				return;
			}

			// Use ImageClassifier with full parameters
			imageClassifier.classifyImage(bitmap, null, imageBlurrer, generatedImage, null, (processedBitmap, wasBlurred) -> {
				// Kept apart, since the image's own path moves to the blurred copy below.
				String originalPath = generatedImage.getImagePath();
				String finalImagePath = generatedImage.getImagePath();
				if (wasBlurred) {
					// Save the blurred bitmap to the file system
					try {
						// On success the entity's path moves to the processed copy; on IOException
						// finalImagePath stays the original, so the original is neither replaced
						// nor deleted.
						finalImagePath = saveProcessedImage(processedBitmap, generatedImage.getImagePath());
						generatedImage.setImagePath(finalImagePath);
						Timber.tag(TAG).d("Image blurred and saved: %s", finalImagePath);
					} catch (IOException e) {
						Timber.tag(TAG).e(e, "Failed to save blurred image");
					}
				} else {
					Timber.tag(TAG).d("Image not blurred. Using original.");
				}

				// The path comparison means the original is deleted only after a blurred copy was
				// saved under a different name.
				if (wasBlurred && !finalImagePath.equals(originalPath)) {
					File originalFile = new File(originalPath);
					if (originalFile.delete()) {
						Timber.tag(TAG).d("Original image deleted: %s", originalPath);
					} else {
						Timber.tag(TAG).e("Failed to delete original image: %s", originalPath);
					}
				}

				// An effectively final copy is needed for the lambda, since finalImagePath is
				// reassigned above.
				String pathToUse = finalImagePath;
				runOnUiThread(() -> saveGeneratedImageAndProceed(generatedImage, pathToUse));
			});
		}).start();
	}

	private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		if (height > reqHeight || width > reqWidth) {
			final int halfHeight = height / 2;
			final int halfWidth = width / 2;
			// Doubles the power-of-two factor while both halved sides still reach the target.
			// Example: 2048x1536 toward 500x500 gives halves 1024 and 768; at factor 1 both reach
			// 500, so it becomes 2; at 2 they give 512 and 384, which stops the loop, and the
			// decode is 1024x768. Images no larger than 500 on both sides keep 1.
			while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
				inSampleSize *= 2;
			}
		}
		return inSampleSize;
	}

	private void saveGeneratedImageAndProceed(GeneratedImage generatedImage, String finalImagePath) {
		// Sets the path again so the stored row matches the path handed to the result screen.
		generatedImage.setImagePath(finalImagePath);

		disposables.add(generatedImageDao.insert(generatedImage)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
				.subscribe(
						() -> {
							Timber.tag(TAG).d("Generated image data stored successfully");
							startActivityResult(finalImagePath, generatedImage.getPrompt());
						},
						error -> {
							Timber.tag(TAG).e(error, "Error storing generated image data");
							startActivityResult(finalImagePath, generatedImage.getPrompt());
						}
				)
		);
	}

	private String saveProcessedImage(Bitmap bitmap, String originalPath) throws IOException {
		File originalFile = new File(originalPath);
		// Writes beside the original as processed_ plus its name, which is what lets the caller
		// tell the two paths apart.
		File processedFile = new File(originalFile.getParent(), "processed_" + originalFile.getName());
		try (FileOutputStream out = new FileOutputStream(processedFile)) {
			// JPEG at quality 90; try-with-resources closes the stream when the block exits,
			// including by exception.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return processedFile.getAbsolutePath();
	}

	private void startActivityResult(String imagePath, String prompt) {
		// Late callbacks after destruction don't launch the result screen.
		if (isActivityDestroyed) return;
		ActivityExtensions.startActivityResult(this, imagePath, prompt);
		// Finishing removes this screen, so going back from the result doesn't return to the
		// progress view.
		finish();
	}

	private void updateArtProcesses(List<ArtProcess> artProcesses) {
		// With an empty list the adapter keeps its previous data and only a toast is shown.
		if (artProcesses.isEmpty()) {
			Toast.makeText(this, "No art processes available", Toast.LENGTH_SHORT).show();
		} else {
			previewAdapter.setData(artProcesses);
			// Jumps to page 0 without animation, then warms the next three pages, wrapping,
			// directly.
			binding.viewPager.setCurrentItem(0, false);
			preloadImages(0);
		}
	}

	private void startAutoSlide() {
		// Posts one delayed run; the runnable reposts itself after each turn.
		autoSlideHandler.postDelayed(autoSlideRunnable, AUTO_SLIDE_DELAY);
	}

	private void stopAutoSlide() {
		autoSlideHandler.removeCallbacks(autoSlideRunnable);
	}

	private void resetAutoSlideTimer() {
		// Removing first keeps a single pending run instead of stacking them.
		stopAutoSlide();
		startAutoSlide();
	}

	private final Runnable autoSlideRunnable = new Runnable() {
		@Override
		public void run() {
			if (binding != null && !isActivityDestroyed) {
				int itemCount = previewAdapter.getItemCount();
				// Nothing to slide until the art processes are loaded
				if (itemCount > 0) {
					// Wraps to the first page: with 4 items, page 3 goes to 0.
					int nextPage = (currentPage + 1) % itemCount;
					binding.viewPager.setCurrentItem(nextPage, true);
				}
				// Reposts even while the adapter is empty, so sliding begins once data arrives; it
				// stops once binding is null or the activity is destroyed.
				autoSlideHandler.postDelayed(this, AUTO_SLIDE_DELAY);
			}
		}
	};
}
