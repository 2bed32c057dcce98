/*
 * Sets HomeScreenActivity's subscriptionManager and syncConfigApp fields from two providers.
 * injectMembers asks each provider for a value, subscription manager first, and passes it to a
 * static setter. The setters write the package-visible fields directly with no checks, so a null
 * is stored as given. They can also be called on their own.
 */
package com.ObraRel.Damj_Sowar_2019.activities;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.repository.SyncConfigApp;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeScreenActivity_MembersInjector implements MembersInjector<HomeScreenActivity> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<SyncConfigApp> syncConfigAppProvider;

  public HomeScreenActivity_MembersInjector(Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SyncConfigApp> syncConfigAppProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.syncConfigAppProvider = syncConfigAppProvider;
  }

  public static MembersInjector<HomeScreenActivity> create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SyncConfigApp> syncConfigAppProvider) {
    return new HomeScreenActivity_MembersInjector(subscriptionManagerProvider, syncConfigAppProvider);
  }

  @Override
  public void injectMembers(HomeScreenActivity instance) {
    // Each provider is read on every injectMembers call, so whether two activities get the same
    // instance depends on how each provider is scoped.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectSyncConfigApp(instance, syncConfigAppProvider.get());
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.activities.HomeScreenActivity.subscriptionManager")
  public static void injectSubscriptionManager(HomeScreenActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.activities.HomeScreenActivity.syncConfigApp")
  public static void injectSyncConfigApp(HomeScreenActivity instance, SyncConfigApp syncConfigApp) {
    instance.syncConfigApp = syncConfigApp;
  }
}
