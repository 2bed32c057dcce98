/*
 * Dagger members injector that fills the subscriptionManager and iapPreviewDao fields of an
 * ActivityPlans instance from two providers. injectMembers asks each provider for a value at
 * injection time and passes it to a static per-field setter. Other injection code can also call
 * these setters directly.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.IapPreviewDao;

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
public final class ActivityPlans_MembersInjector implements MembersInjector<ActivityPlans> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<IapPreviewDao> iapPreviewDaoProvider;

  public ActivityPlans_MembersInjector(Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<IapPreviewDao> iapPreviewDaoProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.iapPreviewDaoProvider = iapPreviewDaoProvider;
  }

  public static MembersInjector<ActivityPlans> create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<IapPreviewDao> iapPreviewDaoProvider) {
    return new ActivityPlans_MembersInjector(subscriptionManagerProvider, iapPreviewDaoProvider);
  }

  @Override
  public void injectMembers(ActivityPlans instance) {
    // Fields are set in a fixed order, subscription manager first. Each get() runs when
    // injectMembers is called, not when the injector is built.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectIapPreviewDao(instance, iapPreviewDaoProvider.get());
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.ActivityPlans.subscriptionManager")
  public static void injectSubscriptionManager(ActivityPlans instance,
      SubscriptionManager subscriptionManager) {
    // Assigns the field directly, so ActivityPlans must declare it non-private and visible from
    // this package.
    instance.subscriptionManager = subscriptionManager;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.ActivityPlans.iapPreviewDao")
  public static void injectIapPreviewDao(ActivityPlans instance, IapPreviewDao iapPreviewDao) {
    instance.iapPreviewDao = iapPreviewDao;
  }
}
