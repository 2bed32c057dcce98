/*
 * Fills the subscriptionManager field of a SelectImageFragment that already exists, since field
 * injection happens after construction. The constructor, or create, stores a Provider.
 * injectMembers asks that provider for a SubscriptionManager on each call and passes it to the
 * static setter, which writes the field directly.
 */
package com.ObraRel.Damj_Sowar_2019.fragments;

import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;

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
public final class SelectImageFragment_MembersInjector implements MembersInjector<SelectImageFragment> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public SelectImageFragment_MembersInjector(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<SelectImageFragment> create(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new SelectImageFragment_MembersInjector(subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(SelectImageFragment instance) {
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  // Callers that already hold a SubscriptionManager can call this static setter without going
  // through a provider.
  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.fragments.SelectImageFragment.subscriptionManager")
  public static void injectSubscriptionManager(SelectImageFragment instance,
      SubscriptionManager subscriptionManager) {
    // The write is a plain field assignment from another class in the same package, so the
    // fragment's field cannot be private.
    instance.subscriptionManager = subscriptionManager;
  }
}
