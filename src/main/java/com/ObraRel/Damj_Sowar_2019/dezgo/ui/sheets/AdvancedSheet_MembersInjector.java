/*
 * Fills the subscriptionManager field of an AdvancedSheet during dependency injection.
 * injectMembers asks the provider for an instance and passes it to the static
 * injectSubscriptionManager, which assigns the field directly.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.sheets;

import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdvancedSheet_MembersInjector implements MembersInjector<AdvancedSheet> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public AdvancedSheet_MembersInjector(Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<AdvancedSheet> create(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new AdvancedSheet_MembersInjector(subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(AdvancedSheet instance) {
    // The provider is asked again on each injection, so whether sheets share one manager depends
    // on how the provider is scoped.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.ui.sheets.AdvancedSheet.subscriptionManager")
  public static void injectSubscriptionManager(AdvancedSheet instance,
      SubscriptionManager subscriptionManager) {
    // This direct assignment only compiles because the field is not private and this class sits in
    // the same package.
    instance.subscriptionManager = subscriptionManager;
  }
}
