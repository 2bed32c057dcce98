/*
 * Builds an ImageClassifier by fetching a ModelLoader from its provider and handing it to
 * AppModule.provideImageClassifier, which must not return null. The factory holds only the module
 * and the provider and stores no classifier, so each get() asks the module again.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.domain;

import com.ObraRel.Damj_Sowar_2019.dezgo.feature.aiclassification.ImageClassifier;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.aiclassification.ModelLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideImageClassifierFactory implements Factory<ImageClassifier> {
  private final AppModule module;

  private final Provider<ModelLoader> modelLoaderProvider;

  public AppModule_ProvideImageClassifierFactory(AppModule module,
      Provider<ModelLoader> modelLoaderProvider) {
    this.module = module;
    this.modelLoaderProvider = modelLoaderProvider;
  }

  @Override
  public ImageClassifier get() {
    // modelLoaderProvider.get() runs first, so any failure while producing the ModelLoader
    // surfaces here, before the module method is entered.
    return provideImageClassifier(module, modelLoaderProvider.get());
  }

  public static AppModule_ProvideImageClassifierFactory create(AppModule module,
      Provider<ModelLoader> modelLoaderProvider) {
    return new AppModule_ProvideImageClassifierFactory(module, modelLoaderProvider);
  }

  public static ImageClassifier provideImageClassifier(AppModule instance,
      ModelLoader modelLoader) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageClassifier(modelLoader));
  }
}
