/*
 * Fills the three injected fields of OnlinePatternsStoreActivity. create builds an injector that
 * holds one provider per dependency. Each injectMembers call asks every provider for a value and
 * writes it through the static inject methods, in the order subscription manager, ad manager,
 * premium dialog. The static methods can also set a single field directly, with no provider
 * involved.
 */
package com.ObraRel.Damj_Sowar_2019.utils.patternApi;

import com.ObraRel.Damj_Sowar_2019.dezgo.ads.AdManager;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;
import com.ObraRel.Damj_Sowar_2019.premiumDialog.PremiumDialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OnlinePatternsStoreActivity_MembersInjector implements MembersInjector<OnlinePatternsStoreActivity> {
  // Whether get() returns a shared or a new object depends on how that dependency is bound, not on
  // this class.
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<PremiumDialog> premiumDialogProvider;

  public OnlinePatternsStoreActivity_MembersInjector(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AdManager> adManagerProvider, Provider<PremiumDialog> premiumDialogProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.adManagerProvider = adManagerProvider;
    this.premiumDialogProvider = premiumDialogProvider;
  }

  public static MembersInjector<OnlinePatternsStoreActivity> create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AdManager> adManagerProvider, Provider<PremiumDialog> premiumDialogProvider) {
    return new OnlinePatternsStoreActivity_MembersInjector(subscriptionManagerProvider, adManagerProvider, premiumDialogProvider);
  }

  @Override
  public void injectMembers(OnlinePatternsStoreActivity instance) {
    // Providers are queried on every injection, so each activity instance receives whatever the
    // providers yield at that moment.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectAdManager(instance, adManagerProvider.get());
    injectPremiumDialog(instance, premiumDialogProvider.get());
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.utils.patternApi.OnlinePatternsStoreActivity.subscriptionManager")
  public static void injectSubscriptionManager(OnlinePatternsStoreActivity instance,
      SubscriptionManager subscriptionManager) {
    // Assigns the activity's field directly, which is why the injected fields there cannot be
    // private.
    instance.subscriptionManager = subscriptionManager;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.utils.patternApi.OnlinePatternsStoreActivity.adManager")
  public static void injectAdManager(OnlinePatternsStoreActivity instance, AdManager adManager) {
    instance.adManager = adManager;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.utils.patternApi.OnlinePatternsStoreActivity.premiumDialog")
  public static void injectPremiumDialog(OnlinePatternsStoreActivity instance,
      PremiumDialog premiumDialog) {
    instance.premiumDialog = premiumDialog;
  }
}
