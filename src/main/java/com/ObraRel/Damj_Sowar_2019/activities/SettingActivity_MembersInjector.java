/*
 * Assigns SettingActivity's subscriptionManager field from a Provider. injectMembers takes one
 * instance from Provider.get on each call and passes it to the static setter, which writes the
 * package-visible field directly.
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
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public SettingActivity_MembersInjector(Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new SettingActivity_MembersInjector(subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Any instance this injector fills gets the value the provider returns at that moment, so
    // provider scoping decides whether instances share it.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  /**
   * The annotation names the exact field written, so renaming or hiding that field breaks this
   * assignment.
   */
  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.activities.SettingActivity.subscriptionManager")
  public static void injectSubscriptionManager(SettingActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
