/*
 * Fills the subscriptionManager field of a DownloadFontsActivity from a Provider. injectMembers
 * pulls an instance from the provider and passes it to the static injectSubscriptionManager, which
 * can also be called directly with an existing instance.
 */
package com.ObraRel.Damj_Sowar_2019.democanvasfortest.ApiFonts;

import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DownloadFontsActivity_MembersInjector implements MembersInjector<DownloadFontsActivity> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public DownloadFontsActivity_MembersInjector(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<DownloadFontsActivity> create(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new DownloadFontsActivity_MembersInjector(subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(DownloadFontsActivity instance) {
    // The provider is queried on every call, so whether each activity gets a shared or a fresh
    // SubscriptionManager depends on how the provider's binding is scoped.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.democanvasfortest.ApiFonts.DownloadFontsActivity.subscriptionManager")
  public static void injectSubscriptionManager(DownloadFontsActivity instance,
      SubscriptionManager subscriptionManager) {
    // Direct field write, so the field must stay non-private and visible from this package.
    instance.subscriptionManager = subscriptionManager;
  }
}
