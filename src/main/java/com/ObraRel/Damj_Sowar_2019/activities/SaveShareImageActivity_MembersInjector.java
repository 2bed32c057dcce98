/*
 * Sets SaveShareImageActivity's subscriptionManager field. injectMembers pulls a value from the
 * provider each time it runs and passes it to the static setter. The setter assigns the
 * package-visible field without checks and can be used directly, so any value, null included, is
 * stored as given.
 */
package com.ObraRel.Damj_Sowar_2019.activities;

import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SaveShareImageActivity_MembersInjector implements MembersInjector<SaveShareImageActivity> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public SaveShareImageActivity_MembersInjector(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<SaveShareImageActivity> create(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new SaveShareImageActivity_MembersInjector(subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(SaveShareImageActivity instance) {
    // The provider is queried per injection, so whether instances are shared across activities
    // depends on how the provider is scoped.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.activities.SaveShareImageActivity.subscriptionManager")
  public static void injectSubscriptionManager(SaveShareImageActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
