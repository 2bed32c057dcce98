/*
 * Shows the stored generated images as a two-column staggered grid of prompt groups, with an
 * empty-state view when there are none. onCreate inflates the layout, configures the included top
 * bar and builds the adapter. It then subscribes to the grouped images from GeneratedImageDao off
 * the main thread, and each emitted list reaches updateUI on the main thread. Tapping a group
 * opens ActivityResult with that group's prompt, and the empty view's button opens the explore
 * screen. onDestroy releases the subscription and the adapter's style lookups.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.history;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.TopViewController;
import com.ObraRel.Damj_Sowar_2019.databinding.ActivityGeneratedImagesBinding;
import com.ObraRel.Damj_Sowar_2019.databinding.ViewtopBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.Utils.ActivityExtensions;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.GeneratedImageDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.StyleDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.result.ActivityResult;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.generatedImages.PromptGroup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class GeneratedImagesActivity extends Hilt_GeneratedImagesActivity {
    private static final String TAG = "GeneratedImagesActivity";
    /**
     * Holds the grouped-images subscription so onDestroy can dispose it, on top of the AutoDispose
     * lifecycle binding.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ActivityGeneratedImagesBinding binding;
    /**
     * Created in setupRecyclerView; updateUI assumes it already exists.
     */
    private GeneratedImagesAdapter adapter;
    
    /**
     * Hilt fills this during super.onCreate, before the setup code uses it; field injection
     * requires it to stay non-private.
     */
    @Inject
    GeneratedImageDao generatedImageDao;
    
    @Inject
    StyleDao styleDao;

    /**
     * Queries on the io scheduler and delivers on the main thread, because updateUI touches views;
     * errors are consumed without changing the screen.
     */
    private void loadGeneratedImages() {
        disposables.add(
            generatedImageDao.getGroupedGeneratedImages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(this::updateUI, error -> {})
        );
    }

    /**
     * Passes the tapped group's prompt to ActivityResult under the "prompt" key.
     */
    private void onPromptGroupClicked(String prompt) {
        Intent intent = new Intent(GeneratedImagesActivity.this, ActivityResult.class);
        intent.putExtra("prompt", prompt);
        startActivity(intent);
    }

    private void setupEmptyView() {
        binding.viewExplore.setOnClickListener(v -> {
            ActivityExtensions.startExplore(GeneratedImagesActivity.this);
        });
    }

    private void setupRecyclerView() {
        adapter = new GeneratedImagesAdapter(styleDao);
        adapter.setOnItemClickListener(this::onPromptGroupClicked);
        binding.recyclerHistory.setAdapter(adapter);

        // Two vertical columns, so cards of different heights pack into the shorter column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerHistory.setLayoutManager(layoutManager);
    }



    private void topViewConfig(){
        // Binds the top bar inside the content view, so setContentView must have run first.
        ViewtopBinding topBinding = ViewtopBinding.bind(findViewById(R.id.top_bar));
        TopViewController topViewController = new TopViewController(topBinding);

        TopViewController.ButtonConfig buttonConfig = new TopViewController.ButtonConfig.Builder()
                .setRightButtonBackgroundColor(ContextCompat.getColor(this, R.color.black))
                .setRightButtonText(getString(R.string.history))
                .setRightButtonTextColor(ContextCompat.getColor(this, R.color.white))
                .setRightButtonVisibility(View.GONE)
                .setRightButtonOnClickListener(v -> Toast.makeText(this, "Button clicked!", Toast.LENGTH_SHORT).show())
                .build();

        TopViewController.TopViewConfig config = new TopViewController.TopViewConfig.Builder()
                .setTitle(getString(R.string.history))
                .setTitleColor(ContextCompat.getColor(this, R.color.black))
                .setBackClickListener(v -> onBackPressed())
                .setBackButtonTintColor(ContextCompat.getColor(this, R.color.black))
                .setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .setButtonConfig(buttonConfig)
                .build();

        topViewController.configure(config);
    }
    private void updateUI(List<PromptGroup> items) {
        // On an empty list the adapter is left as it was; any items it held stay in it, only
        // hidden.
        if (items.isEmpty()) {
            binding.viewEmpty.setVisibility(View.VISIBLE);
            binding.recyclerHistory.setVisibility(View.GONE);
        } else {
            binding.viewEmpty.setVisibility(View.GONE);
            binding.recyclerHistory.setVisibility(View.VISIBLE);
            Log.d(TAG, "Found " + items.size() + " prompt groups");
            adapter.setItems(items);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hilt injects the DAO fields during super.onCreate, so everything below may use them.
        super.onCreate(savedInstanceState);
        
        binding = ActivityGeneratedImagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Order matters: the adapter must exist before loadGeneratedImages, since results go to
        // adapter.setItems.
        topViewConfig();
        setupRecyclerView();
        setupEmptyView();
        loadGeneratedImages();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes every added subscription; the adapter then disposes its per-card style
        // lookups.
        disposables.clear();
        if (adapter != null) {
            adapter.onDestroy();
        }
    }
}
