/*
 * Supplies ImageClassifier instances for injection. Each get call resolves the ModelLoader
 * provider and passes the result to the ImageClassifier constructor through newInstance. The
 * factory holds no instance of its own, so any singleton reuse depends on whatever wraps it.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.aiclassification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImageClassifier_Factory implements Factory<ImageClassifier> {
  private final Provider<ModelLoader> modelLoaderProvider;

  public ImageClassifier_Factory(Provider<ModelLoader> modelLoaderProvider) {
    this.modelLoaderProvider = modelLoaderProvider;
  }

  @Override
  public ImageClassifier get() {
    return newInstance(modelLoaderProvider.get());
  }

  public static ImageClassifier_Factory create(Provider<ModelLoader> modelLoaderProvider) {
    return new ImageClassifier_Factory(modelLoaderProvider);
  }

  public static ImageClassifier newInstance(ModelLoader modelLoader) {
    return new ImageClassifier(modelLoader);
  }
}
