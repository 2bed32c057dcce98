/*
 * Dagger factory that builds AnalyticManagerImpl. create wraps a FirebaseAnalytics provider. Each
 * get pulls a FirebaseAnalytics from that provider and passes it to newInstance, which calls the
 * injected constructor. The singleton scope is only recorded as metadata: get keeps no instance
 * and builds a new one on every call.
 */
package com.ObraRel.Damj_Sowar_2019.activities.fireBase;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticManagerImpl_Factory implements Factory<AnalyticManagerImpl> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticManagerImpl_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticManagerImpl get() {
    // Queries the provider on each call, so whether FirebaseAnalytics is shared depends on that
    // provider's own scoping.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static AnalyticManagerImpl_Factory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticManagerImpl_Factory(firebaseAnalyticsProvider);
  }

  // Static entry point that skips the provider, for callers that already hold a FirebaseAnalytics.
  public static AnalyticManagerImpl newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new AnalyticManagerImpl(firebaseAnalytics);
  }
}
