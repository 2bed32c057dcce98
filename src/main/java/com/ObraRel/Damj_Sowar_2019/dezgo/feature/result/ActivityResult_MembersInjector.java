/*
 * Fills the subscriptionManager field of ActivityResult. The provider given at construction is
 * queried in injectMembers. Its result is written through the static injectSubscriptionManager,
 * which can also be called directly with an instance the caller already holds.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.result;

import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects the {@link SubscriptionManager} field of {@link ActivityResult}.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivityResult_MembersInjector implements MembersInjector<ActivityResult> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ActivityResult_MembersInjector(Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public void injectMembers(ActivityResult instance) {
    // The provider is queried on every call, so two injected activities may receive two different
    // managers unless SubscriptionManager is scoped.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  public static MembersInjector<ActivityResult> create(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new ActivityResult_MembersInjector(subscriptionManagerProvider);
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.result.ActivityResult.subscriptionManager")
  public static void injectSubscriptionManager(ActivityResult instance,
      SubscriptionManager subscriptionManager) {
    // The field is assigned directly, so it must stay non-private in ActivityResult.
    instance.subscriptionManager = subscriptionManager;
  }
}
