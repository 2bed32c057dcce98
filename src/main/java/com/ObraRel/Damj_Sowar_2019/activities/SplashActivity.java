/*
 * Shows no layout of its own: it listens to the config sync's progress stream, starts the sync,
 * and opens the home screen on the first SUCCESS or FAILURE, then finishes so that Back does not
 * return here.
 */
package com.ObraRel.Damj_Sowar_2019.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ExploreDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.repository.SyncConfigApp;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Starts the config sync and opens the home screen once the sync has ended, whether it succeeded
 * or failed.
 */
@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity {

    @Inject
    SyncConfigApp syncConfigApp;
    @Inject
    ExploreDao exploreDao;
    @Inject
    SubscriptionManager subscriptionManager;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up before sync() is called, so any progress the sync emits at once already reaches
        // this filter; take(1) means openHome runs at most once, and observeOn puts it on the main
        // thread.
        disposables.add(syncConfigApp.syncProgress()
                .filter(progress -> progress == SyncConfigApp.Progress.SUCCESS
                        || progress == SyncConfigApp.Progress.FAILURE)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> openHome()));
        // The sync's own result is not used here; the outcome is read through the progress stream
        // above.
        disposables.add(syncConfigApp.sync().subscribe());
    }

    private void openHome() {
        startActivity(new Intent(this, HomeScreenActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposes both subscriptions, so leaving before the sync ends neither opens home nor
        // keeps this activity referenced.
        disposables.clear();
        super.onDestroy();
    }
}
