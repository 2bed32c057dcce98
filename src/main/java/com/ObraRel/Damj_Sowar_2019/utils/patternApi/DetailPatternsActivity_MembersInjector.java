/*
 * Fills the subscription, ad and premium-dialog fields of a DetailPatternsActivity from three
 * Providers held since construction. injectMembers asks each Provider for a value and hands it to
 * a static setter, one per field, so the fields are written in a fixed order: subscription
 * manager, then ad manager, then premium dialog.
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
public final class DetailPatternsActivity_MembersInjector implements MembersInjector<DetailPatternsActivity> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<PremiumDialog> premiumDialogProvider;

  public DetailPatternsActivity_MembersInjector(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AdManager> adManagerProvider, Provider<PremiumDialog> premiumDialogProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.adManagerProvider = adManagerProvider;
    this.premiumDialogProvider = premiumDialogProvider;
  }

  /**
   * Only forwards to the constructor; the Providers are stored, not called, so no dependency is
   * built until injectMembers runs.
   */
  public static MembersInjector<DetailPatternsActivity> create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AdManager> adManagerProvider, Provider<PremiumDialog> premiumDialogProvider) {
    return new DetailPatternsActivity_MembersInjector(subscriptionManagerProvider, adManagerProvider, premiumDialogProvider);
  }

  @Override
  public void injectMembers(DetailPatternsActivity instance) {
    // Each call fetches values from the Providers again, so injecting twice may hand the activity
    // different instances unless a Provider returns a shared one.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectAdManager(instance, adManagerProvider.get());
    injectPremiumDialog(instance, premiumDialogProvider.get());
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.utils.patternApi.DetailPatternsActivity.subscriptionManager")
  public static void injectSubscriptionManager(DetailPatternsActivity instance,
      SubscriptionManager subscriptionManager) {
    // Writes the field directly, so the activity's field must be visible within this package
    // rather than private.
    instance.subscriptionManager = subscriptionManager;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.utils.patternApi.DetailPatternsActivity.adManager")
  public static void injectAdManager(DetailPatternsActivity instance, AdManager adManager) {
    instance.adManager = adManager;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.utils.patternApi.DetailPatternsActivity.premiumDialog")
  public static void injectPremiumDialog(DetailPatternsActivity instance,
      PremiumDialog premiumDialog) {
    instance.premiumDialog = premiumDialog;
  }
}
