/*
 * Fills five TextToImage fields (ExploreDao, ModelDao, StyleDao, SubscriptionManager and
 * PremiumDialog) from providers given at construction. Each injectMembers call asks every provider
 * for a value once, in that fixed order, and assigns it through a static inject method. These
 * static methods write the fields directly, so the fields must be reachable from this package.
 * They can also be called on their own to set a single field.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.generation;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ExploreDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ModelDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.StyleDao;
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
    "rawtypes"
})
public final class TextToImage_MembersInjector implements MembersInjector<TextToImage> {
  // Providers are held instead of values, so each injectMembers call draws a new get, and the
  // binding decides whether that is a new or a shared object.
  private final Provider<ExploreDao> exploreDaoProvider;

  private final Provider<ModelDao> modelDaoProvider;

  private final Provider<StyleDao> styleDaoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<PremiumDialog> premiumDialogProvider;

  public TextToImage_MembersInjector(Provider<ExploreDao> exploreDaoProvider,
      Provider<ModelDao> modelDaoProvider, Provider<StyleDao> styleDaoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PremiumDialog> premiumDialogProvider) {
    this.exploreDaoProvider = exploreDaoProvider;
    this.modelDaoProvider = modelDaoProvider;
    this.styleDaoProvider = styleDaoProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.premiumDialogProvider = premiumDialogProvider;
  }

  public static MembersInjector<TextToImage> create(Provider<ExploreDao> exploreDaoProvider,
      Provider<ModelDao> modelDaoProvider, Provider<StyleDao> styleDaoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PremiumDialog> premiumDialogProvider) {
    // Builds a new injector on every call, with nothing cached.
    return new TextToImage_MembersInjector(exploreDaoProvider, modelDaoProvider, styleDaoProvider, subscriptionManagerProvider, premiumDialogProvider);
  }

  @Override
  public void injectMembers(TextToImage instance) {
    // If a provider's get throws, the fields assigned before it stay set and the later ones are
    // left untouched.
    injectExploreDao(instance, exploreDaoProvider.get());
    injectModelDao(instance, modelDaoProvider.get());
    injectStyleDao(instance, styleDaoProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectPremiumDialog(instance, premiumDialogProvider.get());
  }

  // The annotation records which TextToImage field this method writes.
  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.generation.TextToImage.exploreDao")
  public static void injectExploreDao(TextToImage instance, ExploreDao exploreDao) {
    instance.exploreDao = exploreDao;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.generation.TextToImage.modelDao")
  public static void injectModelDao(TextToImage instance, ModelDao modelDao) {
    instance.modelDao = modelDao;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.generation.TextToImage.styleDao")
  public static void injectStyleDao(TextToImage instance, StyleDao styleDao) {
    instance.styleDao = styleDao;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.generation.TextToImage.subscriptionManager")
  public static void injectSubscriptionManager(TextToImage instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.generation.TextToImage.premiumDialog")
  public static void injectPremiumDialog(TextToImage instance, PremiumDialog premiumDialog) {
    instance.premiumDialog = premiumDialog;
  }
}
