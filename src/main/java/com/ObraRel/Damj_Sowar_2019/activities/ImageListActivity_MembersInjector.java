/*
 * Sets ImageListActivity's subscriptionManager field. injectMembers takes one value from the
 * provider on each call and hands it to the static setter. The setter writes the package-visible
 * field directly and can also be called alone with any value, null included.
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
public final class ImageListActivity_MembersInjector implements MembersInjector<ImageListActivity> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ImageListActivity_MembersInjector(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<ImageListActivity> create(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new ImageListActivity_MembersInjector(subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(ImageListActivity instance) {
    // get() is called anew for each injection, so two activities share one manager only if the
    // provider always returns the same instance.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.activities.ImageListActivity.subscriptionManager")
  public static void injectSubscriptionManager(ImageListActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
