/*
 * Style picker opened for a result. onCreate binds the layout, configures the top bar and a
 * two-column grid, and shows a spinner. It then reads all StyleItems from the injected StyleDao on
 * an IO thread and handles them on the main thread. A non-empty list fills the grid. An empty list
 * or a failed query shows the error text. Tapping a style puts its prompts, preview and display
 * name into a result intent with RESULT_OK, then finishes.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.style;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.TopViewController;
import com.ObraRel.Damj_Sowar_2019.databinding.ActivityStyleBinding;
import com.ObraRel.Damj_Sowar_2019.databinding.ViewtopBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.StyleDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.StyleItem;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class ActivityStyle extends Hilt_ActivityStyle {
    /**
     * Filled by Hilt_ActivityStyle's context-available injection, which runs during
     * super.onCreate, so it is set before loadData uses it.
     */
    @Inject StyleDao styleDao;
    private StyleAdapter adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ActivityStyleBinding binding;
    private static final String TAG = "ActivityStyle";

    /**
     * The subscription is bound to this activity's lifecycle through AutoDispose and is also held
     * in disposables, which onDestroy clears. The first of the two to fire ends it.
     */
    private void loadData() {
        disposables.add(
                styleDao.getAll()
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
     * A tap returns the chosen style and closes the picker, so the grid never shows a selection.
     */
    private void setupRecyclerView() {
        adapter = new StyleAdapter();
        adapter.setOnItemClickListener((item, position) -> {
            updateSelectedStyle(item);
            finish();
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }

    /**
     * Hides the list and the spinner so that only the error message is visible.
     */
    private void showErrorState() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.errorText.setVisibility(View.VISIBLE);
        binding.errorText.setText(R.string.error_loading_data);
    }

    private void showLoadingState() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.errorText.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The right button is set to GONE, so its toast listener runs only if something later makes
     * the button visible. Back closes the picker without setting a result.
     */
    private void topViewConfig() {
        View topBar = findViewById(R.id.top_bar);
        ViewtopBinding topBinding = ViewtopBinding.bind(topBar);

        TopViewController topbarController = new TopViewController(topBinding);

        TopViewController.ButtonConfig buttonConfig = new TopViewController.ButtonConfig.Builder()
                .setRightButtonBackgroundColor(ContextCompat.getColor(this, R.color.black))
                .setRightButtonText(getString(R.string.creative))
                .setRightButtonTextColor(ContextCompat.getColor(this, R.color.white))
                .setRightButtonVisibility(View.GONE)
                .setRightButtonOnClickListener(v -> {
                    Toast.makeText(this, "Button clicked!", Toast.LENGTH_SHORT).show();
                })
                .build();

        TopViewController.TopViewConfig topBarConfig = new TopViewController.TopViewConfig.Builder()
                .setTitle(getString(R.string.style))
                .setTitleColor(ContextCompat.getColor(this, R.color.black))
                .setBackClickListener(v -> {
                    finish();
                })
                .setBackButtonTintColor(ContextCompat.getColor(this, R.color.black))
                .setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .setButtonConfig(buttonConfig)
                .build();

        topbarController.configure(topBarConfig);
    }

    private void updateSelectedStyle(StyleItem item) {
        Intent resultIntent = new Intent();

        // Compared by exact display text. For "No Style" the prompts extra is a one-element array
        // holding an empty string instead of the item's prompts, so the receiver always gets a
        // non-empty array.
        if (item.getDisplay().equals("No Style")) {
            resultIntent.putExtra("selectedStylePrompts", new String[]{""});
        } else {
            resultIntent.putExtra("selectedStylePrompts", item.getPrompts().toArray(new String[0]));
        }
        resultIntent.putExtra("selectedStylePreview", item.getPreview());
        resultIntent.putExtra("selectedStyleDisplay", item.getDisplay());

        // finish follows setResult, so the caller gets RESULT_OK with these extras.
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * An empty table counts as an error: the list stays hidden and a long toast asks the user to
     * sync data first.
     */
    private void updateUI(List<StyleItem> items) {
        if (items.isEmpty()) {
            showErrorState();
            Toast.makeText(this, R.string.no_styles_found_please_sync_data_first,
                    Toast.LENGTH_LONG).show();
        } else {
            adapter.setItems(items);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.errorText.setVisibility(View.GONE);
        }
    }

    /**
     * Only delegates, so back behaves as the default.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The order matters. The binding must exist before topViewConfig and setupRecyclerView use it,
     * and the adapter must exist before loadData can deliver items to updateUI.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStyleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        topViewConfig();
        setupRecyclerView();
        showLoadingState();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes anything still held, so a pending load cannot update views after destruction.
        disposables.clear();
    }
}
