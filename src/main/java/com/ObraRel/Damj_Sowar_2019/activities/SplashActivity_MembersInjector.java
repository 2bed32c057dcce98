/*
 * Fills three fields of SplashActivity, syncConfigApp, exploreDao and subscriptionManager, each
 * from its own Provider. injectMembers takes one value from each provider per call and hands it to
 * a static setter that writes the package-visible field directly. The static setters can also be
 * called on their own to set a single field.
 */
package com.ObraRel.Damj_Sowar_2019.activities;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ExploreDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.repository.SyncConfigApp;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * One provider per injected field; the create factory and the constructor take them in the same
   * order.
   */
  private final Provider<SyncConfigApp> syncConfigAppProvider;

  private final Provider<ExploreDao> exploreDaoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public SplashActivity_MembersInjector(Provider<SyncConfigApp> syncConfigAppProvider,
      Provider<ExploreDao> exploreDaoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.syncConfigAppProvider = syncConfigAppProvider;
    this.exploreDaoProvider = exploreDaoProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SyncConfigApp> syncConfigAppProvider,
      Provider<ExploreDao> exploreDaoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new SplashActivity_MembersInjector(syncConfigAppProvider, exploreDaoProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each provider is queried once per injection, in the listed order, so a provider that fails
    // stops the fields after it from being set.
    injectSyncConfigApp(instance, syncConfigAppProvider.get());
    injectExploreDao(instance, exploreDaoProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  /**
   * The signature names the exact field assigned, so that field must remain package-visible and
   * keep its name.
   */
  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.activities.SplashActivity.syncConfigApp")
  public static void injectSyncConfigApp(SplashActivity instance, SyncConfigApp syncConfigApp) {
    instance.syncConfigApp = syncConfigApp;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.activities.SplashActivity.exploreDao")
  public static void injectExploreDao(SplashActivity instance, ExploreDao exploreDao) {
    instance.exploreDao = exploreDao;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.activities.SplashActivity.subscriptionManager")
  public static void injectSubscriptionManager(SplashActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
