/*
 * Logs one analytics event per call. logEvent puts the value into a Bundle under the key's name()
 * and passes it to the injected FirebaseAnalytics.
 */
package com.ObraRel.Damj_Sowar_2019.activities.fireBase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AnalyticManagerImpl implements AnalyticManager {
    private final FirebaseAnalytics firebaseAnalytics;

    @Inject
    public AnalyticManagerImpl(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void logEvent(TYPE key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key.name(), value);
        // Every call uses this same fixed event name, so events differ only by the bundle key and
        // value.
        firebaseAnalytics.logEvent("1.7.2", bundle);
    }
}
