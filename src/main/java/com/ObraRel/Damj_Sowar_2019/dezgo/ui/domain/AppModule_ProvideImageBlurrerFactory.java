/*
 * Supplies ImageBlurrer instances by pulling a Context from contextProvider and passing it to
 * AppModule.provideImageBlurrer. Both get() and the static provideImageBlurrer run through the
 * same path, so every result passes the same null check.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.domain;

import android.content.Context;

import com.ObraRel.Damj_Sowar_2019.dezgo.feature.aiclassification.ImageBlurrer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks the binding as unscoped, and get() keeps no instance, so each
 * call asks the module for a new ImageBlurrer.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideImageBlurrerFactory implements Factory<ImageBlurrer> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideImageBlurrerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageBlurrer get() {
    return provideImageBlurrer(module, contextProvider.get());
  }

  public static AppModule_ProvideImageBlurrerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideImageBlurrerFactory(module, contextProvider);
  }

  public static ImageBlurrer provideImageBlurrer(AppModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // blurrer never reaches the code that requested it.
    return Preconditions.checkNotNullFromProvides(instance.provideImageBlurrer(context));
  }
}
