package com.ObraRel.Damj_Sowar_2019.activities;

import android.os.Bundle;

import com.ObraRel.Damj_Sowar_2019.databinding.HomeActivityBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.repository.SyncConfigApp;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * The home hub.
 */
@AndroidEntryPoint
public class HomeScreenActivity extends Hilt_HomeScreenActivity {

    @Inject
    SubscriptionManager subscriptionManager;
    @Inject
    SyncConfigApp syncConfigApp;

    private HomeActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
