/*
 * Builds DezgoApiClient instances for Dagger from providers of the application Context and the
 * SubscriptionManager. Each get call asks both providers for a value and passes them to the
 * constructor, so get itself creates a new client every time; keeping one instance is left to
 * whatever holds this factory, as the singleton scope annotation records.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.network.api;

import android.content.Context;

import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DezgoApiClient_Factory implements Factory<DezgoApiClient> {
  private final Provider<Context> contextProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public DezgoApiClient_Factory(Provider<Context> contextProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.contextProvider = contextProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public DezgoApiClient get() {
    return newInstance(contextProvider.get(), subscriptionManagerProvider.get());
  }

  public static DezgoApiClient_Factory create(Provider<Context> contextProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new DezgoApiClient_Factory(contextProvider, subscriptionManagerProvider);
  }

  /**
   * Builds a client from values already in hand, without going through the providers.
   */
  public static DezgoApiClient newInstance(Context context,
      SubscriptionManager subscriptionManager) {
    return new DezgoApiClient(context, subscriptionManager);
  }
}
