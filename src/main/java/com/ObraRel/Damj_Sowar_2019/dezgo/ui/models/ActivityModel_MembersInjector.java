/*
 * Sets ActivityModel's three injected fields from Dagger providers. create only wraps the
 * providers. injectMembers pulls one instance from each provider, in the order DAO, subscription
 * manager, premium dialog. Each static setter writes a package-visible field directly, which is
 * why those fields in ActivityModel cannot be private.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.models;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ModelDao;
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
    "KotlinInternalInJava"
})
public final class ActivityModel_MembersInjector implements MembersInjector<ActivityModel> {
  // Whether get() returns a shared or new instance depends on how each binding is scoped.
  private final Provider<ModelDao> modelDaoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<PremiumDialog> premiumDialogProvider;

  public ActivityModel_MembersInjector(Provider<ModelDao> modelDaoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PremiumDialog> premiumDialogProvider) {
    this.modelDaoProvider = modelDaoProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.premiumDialogProvider = premiumDialogProvider;
  }

  // Static factory that only forwards to the constructor.
  public static MembersInjector<ActivityModel> create(Provider<ModelDao> modelDaoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PremiumDialog> premiumDialogProvider) {
    return new ActivityModel_MembersInjector(modelDaoProvider, subscriptionManagerProvider, premiumDialogProvider);
  }

  // Fields are set one after another, so if a provider throws, the fields after it stay null.
  @Override
  public void injectMembers(ActivityModel instance) {
    injectModelDao(instance, modelDaoProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectPremiumDialog(instance, premiumDialogProvider.get());
  }

  // The annotation records the fully qualified name of the field written. Renaming
  // ActivityModel.modelDao therefore requires this class to be regenerated.
  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.ui.models.ActivityModel.modelDao")
  public static void injectModelDao(ActivityModel instance, ModelDao modelDao) {
    instance.modelDao = modelDao;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.ui.models.ActivityModel.subscriptionManager")
  public static void injectSubscriptionManager(ActivityModel instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.ui.models.ActivityModel.premiumDialog")
  public static void injectPremiumDialog(ActivityModel instance, PremiumDialog premiumDialog) {
    instance.premiumDialog = premiumDialog;
  }
}
