/*
 * Shows explore items in a grid and, for a tapped item, a full-screen dialog that copies its
 * prompt or opens TextToImage with the prompt and the item's first model. onCreate sets up the top
 * bar and grid and shows the loading state. It then loads at once, and loads again when sync first
 * reports completion. Each load reads models and explore items from the DAOs off the main thread,
 * fetching and storing remote items if the explore table is empty, and publishes the model map
 * before the items reach updateUI. The dialog's Use button reads that shared map on the main
 * thread.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.explore;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.TopViewController;
import com.ObraRel.Damj_Sowar_2019.databinding.ActivityExploreBinding;
import com.ObraRel.Damj_Sowar_2019.databinding.DialogExploreBinding;
import com.ObraRel.Damj_Sowar_2019.databinding.ViewtopBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ExploreDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ModelDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ExploreItem;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ModelItem;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.repository.SyncConfigApp;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.generation.TextToImage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Activity displaying explore items.
 */


@AndroidEntryPoint
public class ActivityExplore extends Hilt_ActivityExplore {
    private static final String TAG = "ActivityExplore";

    @Inject
    SyncConfigApp syncConfigApp;

    @Inject
    ModelDao modelDao;

    @Inject
    ExploreDao exploreDao;

    /**
     * Holds the disposables of both loads. AutoDispose also ends them at ON_DESTROY, and clearing
     * here in onDestroy disposes whatever remains.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private PreviewAdapter adapter;
    /**
     * Lookup from model id to model, read by the dialog's Use button on the main thread and
     * replaced from the io thread by each load, hence volatile. It stays null until the first
     * load's combiner runs, which always happens before the grid holds any item that could be
     * tapped.
     */
    private volatile Map<String, ModelItem> modelMap;
    private ActivityExploreBinding binding;

    /**
     * Runs on an io thread: zip subscribes to both callables in turn, models first, then explore
     * items, and passes the explore list on only after the model map is built. Any exception fails
     * the Single and takes the error branch, including an IOException from the remote fetch or a
     * null list returned from a callable. Success goes to updateUI on the main thread.
     */
    private void loadData() {
        Timber.tag(TAG).d("Starting to load data");
        disposables.add(
                Single.zip(
                                Single.fromCallable(() -> {
                                    List<ModelItem> models = modelDao.getAll();
                                    Timber.tag(TAG).d("Loaded " + models.size() + " models from database");
                                    return models;
                                }),
                                Single.fromCallable(() -> {
                                    List<ExploreItem> exploreItems = exploreDao.getAll();
                                    Timber.tag(TAG).d("Loaded " + exploreItems.size() + " explore items from database");
                                    if (exploreItems.isEmpty()) {
                                        Timber.tag(TAG).d("Database empty, attempting to load from remote source");
                                        // Only an empty table triggers the remote call, and the
                                        // list it returns, which may be empty or null, replaces
                                        // the empty local result.
                                        exploreItems = loadExploreItemsFromRemote();
                                    }
                                    return exploreItems;
                                }),
                                (models, exploreItems) -> {
                                    // The combiner runs off the main thread and builds a fresh map
                                    // each time, shown to the Use button only once it is full. If
                                    // two models share an id, the later one wins.
                                    Map<String, ModelItem> map = new HashMap<>();
                                    for (ModelItem model : models) {
                                        map.put(model.getModelId(), model);
                                    }
                                    modelMap = map;
                                    return exploreItems;
                                }
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(
                                this::updateUI,
                                error -> {
                                    Timber.tag(TAG).e(error, "Error loading data");
                                    showErrorState();
                                }
                        )
        );
    }

    /**
     * Fetches the list through SyncConfigApp and writes it to the explore table only when it has
     * at least one item. The list is returned either way, so an empty result reaches updateUI and
     * shows the error state, and a null one fails the calling Single.
     */
    private List<ExploreItem> loadExploreItemsFromRemote() throws IOException {
        Timber.tag(TAG).d("Loading explore items from remote source");
        List<ExploreItem> items = syncConfigApp.loadExploreItemsFromRemote();
        if (items != null && !items.isEmpty()) {
            Timber.tag(TAG).d("Loaded " + items.size() + " items from remote source");
            exploreDao.insertAll(items);
            Timber.tag(TAG).d("Inserted items into database");
        } else {
            Timber.tag(TAG).e("Failed to load items from remote source");
        }
        return items;
    }

    /**
     * Two staggered columns let cards of different heights pack vertically, and a tap on a card
     * opens the item dialog.
     */
    private void setupRecyclerView() {
        adapter = new PreviewAdapter();
        adapter.setOnItemClickListener(this::showExploreDialog);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    private void showErrorState() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.errorText.setVisibility(View.VISIBLE);
        binding.errorText.setText(R.string.error_loading_data);
    }

    /**
     * Builds a full-screen dialog for one item with its prompt, its first preview and three
     * buttons. A new Dialog and binding are created on every tap, and each listener closes over
     * this item.
     */
    private void showExploreDialog(ExploreItem item) {
        Dialog dialog = new Dialog(this, R.style.FullScreenDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        DialogExploreBinding dialogBinding = DialogExploreBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());

        dialogBinding.prompt.setText(item.getPrompt());

        // Load the first preview image
        if (item.getPreviews() != null && !item.getPreviews().isEmpty()) {
            String previewUrl = item.getPreviews().get(0);
            Timber.tag(TAG).d("Loading preview image: " + previewUrl);

            dialogBinding.preview.setVisibility(View.VISIBLE);
            dialogBinding.previewLoadingIndicator.setVisibility(View.VISIBLE);

            // Glide shows the placeholder while loading and on failure. Caching both the original
            // data and the transformed image on disk lets a reopened item skip the network.
            Glide.with(this)
                    .load(previewUrl)
                    .placeholder(R.drawable.place_holder_image)
                    .error(R.drawable.place_holder_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(dialogBinding.preview);

            // Log the ImageView's size once it has been laid out
            dialogBinding.preview.post(() -> {
                Timber.tag(TAG).d("ImageView dimensions: " + dialogBinding.preview.getWidth() + "x" + dialogBinding.preview.getHeight());
            });

            dialogBinding.previewLoadingIndicator.setVisibility(View.GONE);
        } else {
            dialogBinding.preview.setVisibility(View.GONE);
            Timber.tag(TAG).w("No preview images available for this item");
        }

        dialogBinding.close.setOnClickListener(v -> dialog.dismiss());

        dialogBinding.viewCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("prompt", item.getPrompt());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "Prompt copied to clipboard", Toast.LENGTH_SHORT).show();
        });

        // Only the item's first model id is used. For example, ids ["a","b"] look up "a" alone,
        // and if "a" is missing from the map the not-found toast shows, whatever "b" holds.
        dialogBinding.viewUse.setOnClickListener(v -> {
            if (item.getModelIds() != null && !item.getModelIds().isEmpty()) {
                String modelId = item.getModelIds().get(0);
                ModelItem selectedModel = modelMap.get(modelId);
                if (selectedModel != null) {
                    Intent intent = new Intent(this, TextToImage.class);
                    intent.putExtra("selectedPrompt", item.getPrompt());
                    intent.putExtra("selectedModelId", selectedModel.getModelId());
                    intent.putExtra("selectedModelDisplay", selectedModel.getDisplay());
                    intent.putExtra("selectedModelPreview", selectedModel.getPreview());
                    startActivity(intent);
                } else {
                    Toast.makeText(this, getString(R.string.selected_model_not_found), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, getString(R.string.no_model_associated_with_this_item), Toast.LENGTH_SHORT).show();
            }
            // The dialog closes in every branch, whether the activity started or a toast explained
            // why it did not.
            dialog.dismiss();
        });

        dialog.show();
    }

    private void showLoadingState() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.errorText.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The top bar sits inside the activity layout under R.id.top_bar and is bound on its own. The
     * right-hand button is configured but hidden, and the back button goes through onBackPressed.
     */
    private void topViewConfig() {
        View topView = findViewById(R.id.top_bar);
        ViewtopBinding viewTopBinding = ViewtopBinding.bind(topView);
        TopViewController topViewController = new TopViewController(viewTopBinding);

        TopViewController.ButtonConfig buttonConfig = new TopViewController.ButtonConfig.Builder()
                .setRightButtonBackgroundColor(ContextCompat.getColor(this, R.color.black))
                .setRightButtonText("Save")
                .setRightButtonTextColor(ContextCompat.getColor(this, R.color.white))
                .setRightButtonVisibility(View.GONE)
                .setRightButtonOnClickListener(v -> Toast.makeText(ActivityExplore.this, "Button clicked!", Toast.LENGTH_SHORT).show())
                .build();

        TopViewController.TopViewConfig config = new TopViewController.TopViewConfig.Builder()
                .setTitle(getString(R.string.explore))
                .setTitleColor(ContextCompat.getColor(this, R.color.black))
                .setBackClickListener(v -> onBackPressed())
                .setBackButtonTintColor(ContextCompat.getColor(this, R.color.black))
                .setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .setButtonConfig(buttonConfig)
                .build();

        topViewController.configure(config);
    }

    /**
     * An empty list is shown as the error state rather than as an empty grid. A non-empty list
     * replaces the adapter's items and swaps the progress bar for the grid.
     */
    private void updateUI(List<ExploreItem> items) {
        Timber.tag(TAG).d("Loaded " + items.size() + " explore items");
        if (!items.isEmpty()) {
            adapter.setItems(items);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.errorText.setVisibility(View.GONE);
        } else {
            showErrorState();
        }
    }

    /**
     * Waits for the first true from isSyncCompleted and then loads again, so synced content
     * replaces what the first load showed. If no true arrives within 30 seconds, timeout signals a
     * TimeoutException into the error branch. If the source completes without a true, neither
     * branch runs.
     */
    private void waitForSyncAndLoadData() {
        disposables.add(syncConfigApp.isSyncCompleted()
                .filter(isCompleted -> isCompleted) // Only proceed when sync is completed
                .firstElement() // Take the first emission and complete
                .timeout(30, TimeUnit.SECONDS) // Add a timeout
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(
                        isCompleted -> {
                            Timber.tag(TAG).d("Sync completed, loading data");
                            loadData();
                        },
                        error -> {
                            Timber.tag(TAG).e(error, "Error waiting for sync to complete");
                            showErrorState();
                        }
                )
        );
    }
    /**
     * The binding must exist before the top bar and grid are set up. The loading state is set
     * before either load so that their results overwrite it. The first load starts at once, and
     * the sync wait starts a second load later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExploreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        topViewConfig();
        setupRecyclerView();
        showLoadingState();
        loadData();
        waitForSyncAndLoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
