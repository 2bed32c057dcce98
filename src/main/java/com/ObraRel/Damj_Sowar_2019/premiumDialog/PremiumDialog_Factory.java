/*
 * Supplies PremiumDialog instances for injection. get asks the stored Provider for a Context,
 * which the qualifier metadata marks as the activity context, and passes it to newInstance.
 * Nothing is cached, so every get builds a new PremiumDialog.
 */
package com.ObraRel.Damj_Sowar_2019.premiumDialog;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PremiumDialog_Factory implements Factory<PremiumDialog> {
  private final Provider<Context> contextProvider;

  public PremiumDialog_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PremiumDialog get() {
    return newInstance(contextProvider.get());
  }

  public static PremiumDialog_Factory create(Provider<Context> contextProvider) {
    return new PremiumDialog_Factory(contextProvider);
  }

  // Static constructor path for callers that already have a resolved Context and need no provider.
  public static PremiumDialog newInstance(Context context) {
    return new PremiumDialog(context);
  }
}
