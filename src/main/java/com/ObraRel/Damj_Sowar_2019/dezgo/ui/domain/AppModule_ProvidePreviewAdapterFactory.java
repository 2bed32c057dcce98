/*
 * Provides the PreviewAdapter straight from AppModule.providePreviewAdapter, which takes no
 * arguments, so this factory needs no Provider fields and create() takes only the module.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.domain;

import com.ObraRel.Damj_Sowar_2019.dezgo.feature.processing.PreviewAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded as metadata only; get() still calls the module each time and
 * returns whatever it creates, after the null check.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidePreviewAdapterFactory implements Factory<PreviewAdapter> {
  private final AppModule module;

  public AppModule_ProvidePreviewAdapterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreviewAdapter get() {
    return providePreviewAdapter(module);
  }

  public static AppModule_ProvidePreviewAdapterFactory create(AppModule module) {
    return new AppModule_ProvidePreviewAdapterFactory(module);
  }

  public static PreviewAdapter providePreviewAdapter(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreviewAdapter());
  }
}
