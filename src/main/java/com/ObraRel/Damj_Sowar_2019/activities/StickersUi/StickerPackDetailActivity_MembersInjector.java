/*
 * Sets the detail activity's injected fields from two providers, one for the subscription manager
 * and one for the premium dialog. injectMembers takes one instance from each provider and writes
 * it into the activity. create builds the injector, and the two static inject methods each set a
 * single field, so other injection code can reuse them without an injector instance.
 */
package com.ObraRel.Damj_Sowar_2019.activities.StickersUi;

import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;
import com.ObraRel.Damj_Sowar_2019.premiumDialog.PremiumDialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StickerPackDetailActivity_MembersInjector implements MembersInjector<StickerPackDetailActivity> {
    private final Provider<PremiumDialog> premiumDialogProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    @Override
    public void injectMembers(StickerPackDetailActivity instance) {
        // The subscription manager is assigned before the premium dialog; whether get() returns a
        // new or a shared instance depends on how each provider is bound.
        injectSubscriptionManager(instance, this.subscriptionManagerProvider.get());
        injectPremiumDialog(instance, this.premiumDialogProvider.get());
    }

    public StickerPackDetailActivity_MembersInjector(Provider<SubscriptionManager> subscriptionManagerProvider, Provider<PremiumDialog> premiumDialogProvider) {
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.premiumDialogProvider = premiumDialogProvider;
    }

    public static MembersInjector<StickerPackDetailActivity> create(Provider<SubscriptionManager> subscriptionManagerProvider, Provider<PremiumDialog> premiumDialogProvider) {
        return new StickerPackDetailActivity_MembersInjector(subscriptionManagerProvider, premiumDialogProvider);
    }

    @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.activities.StickersUi.StickerPackDetailActivity.subscriptionManager")
    public static void injectSubscriptionManager(StickerPackDetailActivity instance, SubscriptionManager subscriptionManager) {
        // This is a direct field write, so the activity's field must not be private.
        instance.subscriptionManager = subscriptionManager;
    }

    @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.activities.StickersUi.StickerPackDetailActivity.premiumDialog")
    public static void injectPremiumDialog(StickerPackDetailActivity instance, PremiumDialog premiumDialog) {
        instance.premiumDialog = premiumDialog;
    }
}
