/*
 * Supplies the String key under which ActivityResultViewModel is registered in Hilt's ViewModel
 * key set, as the qualifier names. The value itself comes from
 * ActivityResultViewModel_HiltModules.KeyModule.provide().
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that provides the Hilt ViewModel map key for {@link ActivityResultViewModel}.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivityResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivityResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every caller shares the single instance held in the nested
    // holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null, because a provides method
    // may not yield null.
    return Preconditions.checkNotNullFromProvides(ActivityResultViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ActivityResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
