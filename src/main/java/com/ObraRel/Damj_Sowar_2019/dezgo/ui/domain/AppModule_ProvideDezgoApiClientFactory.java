/*
 * Supplies the DezgoApiClient by collecting two dependencies and passing them to
 * AppModule.provideDezgoApiClient. get() first reads the application context and then the
 * SubscriptionManager from their providers, both at call time. The static provideDezgoApiClient
 * runs the module method and throws if it yields null. No instance is kept, so each get() builds a
 * new client; the Singleton scope in the annotation is not enforced in this class.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.domain;

import android.content.Context;

import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;
import com.ObraRel.Damj_Sowar_2019.dezgo.network.api.DezgoApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideDezgoApiClientFactory implements Factory<DezgoApiClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public AppModule_ProvideDezgoApiClientFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public DezgoApiClient get() {
    // Both providers are queried on every call, so each call receives whatever SubscriptionManager
    // the provider returns at that moment.
    return provideDezgoApiClient(module, contextProvider.get(), subscriptionManagerProvider.get());
  }

  public static AppModule_ProvideDezgoApiClientFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new AppModule_ProvideDezgoApiClientFactory(module, contextProvider, subscriptionManagerProvider);
  }

  // Static form taking already-resolved arguments; checkNotNullFromProvides throws if the module
  // returns null.
  public static DezgoApiClient provideDezgoApiClient(AppModule instance, Context context,
      SubscriptionManager subscriptionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDezgoApiClient(context, subscriptionManager));
  }
}
