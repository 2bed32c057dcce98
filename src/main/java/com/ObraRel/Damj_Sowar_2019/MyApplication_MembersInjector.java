/*
 * Injects MyApplication's fields for Dagger: create wraps a SubscriptionManager provider, and
 * injectMembers asks that provider for a value and passes it to injectSubscriptionManager, which
 * assigns the instance's subscriptionManager field.
 */
package com.ObraRel.Damj_Sowar_2019;

import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public MyApplication_MembersInjector(Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new MyApplication_MembersInjector(subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // get() runs on each injectMembers call, so the instance receives whatever the provider
    // returns at that moment.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  /**
   * Being static, it can assign a value already in hand without an injector instance; the
   * annotation names the field it writes.
   */
  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.MyApplication.subscriptionManager")
  public static void injectSubscriptionManager(MyApplication instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
