/*
 * Hilt builds its application component from this class; onCreate lets Hilt inject the
 * subscription manager, then initializes PreferencesUtils with the application context.
 */
package com.ObraRel.Damj_Sowar_2019;

import android.app.Application;

import com.ObraRel.Damj_Sowar_2019.RatingDialog.PreferencesUtils;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;

import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

@HiltAndroidApp(Application.class)
public class MyApplication extends Hilt_MyApplication {

    @Inject
    SubscriptionManager subscriptionManager;

    @Override
    public void onCreate() {
        super.onCreate();
        PreferencesUtils.init(this);
    }
}
