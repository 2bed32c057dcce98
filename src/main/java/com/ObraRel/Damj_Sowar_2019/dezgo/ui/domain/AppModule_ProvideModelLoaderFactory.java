/*
 * Creates the ModelLoader from the application Context by delegating to
 * AppModule.provideModelLoader and rejecting a null result. The Singleton scope metadata records
 * that this binding is meant to be shared, yet get() keeps no instance and calls the module on
 * every invocation. Any sharing therefore has to be done by whatever holds this factory.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.domain;

import android.content.Context;

import com.ObraRel.Damj_Sowar_2019.dezgo.feature.aiclassification.ModelLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideModelLoaderFactory implements Factory<ModelLoader> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideModelLoaderFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ModelLoader get() {
    return provideModelLoader(module, contextProvider.get());
  }

  public static AppModule_ProvideModelLoaderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideModelLoaderFactory(module, contextProvider);
  }

  public static ModelLoader provideModelLoader(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideModelLoader(context));
  }
}
