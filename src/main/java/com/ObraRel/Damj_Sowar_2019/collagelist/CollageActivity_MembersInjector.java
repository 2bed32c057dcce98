/*
 * Fills CollageActivity's subscriptionManager field from a provider. create wraps the provider,
 * and injectMembers fetches one SubscriptionManager per call and passes it to the static
 * injectSubscriptionManager. That method assigns the field directly from another class, so the
 * field cannot be private.
 */
package com.ObraRel.Damj_Sowar_2019.collagelist;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollageActivity_MembersInjector implements MembersInjector<CollageActivity> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public CollageActivity_MembersInjector(Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<CollageActivity> create(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new CollageActivity_MembersInjector(subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(CollageActivity instance) {
    // Asks the provider on each call, so calling injectMembers again overwrites the field with
    // whatever the provider returns then.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.collagelist.CollageActivity.subscriptionManager")
  public static void injectSubscriptionManager(CollageActivity instance,
      SubscriptionManager subscriptionManager) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.subscriptionManager = subscriptionManager;
  }
}
