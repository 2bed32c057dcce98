/*
 * Shows the models read from ModelDao in a two-column grid and returns the one the user picks to
 * the caller. onCreate inflates the binding, sets up the top bar and layout manager, then loads
 * the models off the main thread. The list comes back on the main thread, where it is wrapped in
 * an AdapterModel that shares the injected subscription manager and premium dialog. The injected
 * fields are filled by the generated base class during super.onCreate, before this body uses them.
 * A pick that the adapter lets through becomes a RESULT_OK intent, and the activity finishes.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.models;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.TopViewController;
import com.ObraRel.Damj_Sowar_2019.databinding.ActivityModelBinding;
import com.ObraRel.Damj_Sowar_2019.databinding.ViewtopBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ModelDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ModelItem;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.models.adapter.AdapterModel;
import com.ObraRel.Damj_Sowar_2019.premiumDialog.PremiumDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class ActivityModel extends Hilt_ActivityModel {

    private ActivityModelBinding binding;

    @Inject
    ModelDao modelDao;

    @Inject
    SubscriptionManager subscriptionManager;
    @Inject
    PremiumDialog premiumDialog;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The right button is built but set to GONE, so its toast listener is configured yet never
     * visible. The back arrow finishes without setting a result, which callers receive as
     * RESULT_CANCELED.
     */
    private void topViewConfig(){
        TopViewController.ButtonConfig buttonConfig = new TopViewController.ButtonConfig.Builder()
                .setRightButtonBackgroundColor(ContextCompat.getColor(this, R.color.black))
                .setRightButtonText(getString(R.string.creative))
                .setRightButtonTextColor(ContextCompat.getColor(this, R.color.white))
                .setRightButtonVisibility(View.GONE)
                .setRightButtonOnClickListener(view -> Toast.makeText(this, "Button clicked!", Toast.LENGTH_SHORT).show())
                .build();

        // Binds the included top bar layout so TopViewController can drive its views.
        ViewtopBinding viewtopBinding = ViewtopBinding.bind(binding.topBar.getRoot());
        TopViewController topViewController = new TopViewController(viewtopBinding);

        TopViewController.TopViewConfig config = new TopViewController.TopViewConfig.Builder()
                .setTitle(getString(R.string.model))
                .setTitleColor(ContextCompat.getColor(this, R.color.black))
                .setBackClickListener(v -> finish())
                .setBackButtonTintColor(ContextCompat.getColor(this, R.color.black))
                .setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .setButtonConfig(buttonConfig)
                .build();
        topViewController.configure(config);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        topViewConfig();

        // The adapter is attached later, once the asynchronous query returns.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        loadModels();
    }

    /**
     * Runs the DAO query on the IO scheduler and delivers the list on the main thread. AutoDispose
     * ends the subscription at the matching lifecycle event, and the disposable is also held in
     * the CompositeDisposable cleared in onDestroy. Errors are only printed, so a failed query
     * leaves the grid empty.
     */
    private void loadModels() {

        disposables.add(
                Single.fromCallable(() -> modelDao.getAll())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(
                                this::displayModels,
                                Throwable::printStackTrace
                        )
        );
    }

    /**
     * A new adapter is built for each delivered list rather than updating an existing one.
     */
    private void displayModels(List<ModelItem> models) {
        AdapterModel adapter = new AdapterModel(this, models,subscriptionManager,premiumDialog);
        adapter.setOnModelClickListener(this::onModelSelected);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Callers must read the same extra keys: modelId, modelDisplay and modelPreview.
     */
    private void onModelSelected(ModelItem model) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("modelId", model.getModelId());
        resultIntent.putExtra("modelDisplay", model.getDisplay());
        resultIntent.putExtra("modelPreview", model.getPreview());
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes any pending query before the binding reference is dropped.
        disposables.clear();
        binding = null;
    }
}
