/*
 * Supplies ModelLoader instances for injection. Each get call takes the application Context from
 * the provider and passes it to the ModelLoader constructor through newInstance. Because that
 * constructor loads the model, every get call here triggers a full model load unless something
 * above it caches the result.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.aiclassification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModelLoader_Factory implements Factory<ModelLoader> {
  private final Provider<Context> contextProvider;

  public ModelLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ModelLoader get() {
    return newInstance(contextProvider.get());
  }

  public static ModelLoader_Factory create(Provider<Context> contextProvider) {
    return new ModelLoader_Factory(contextProvider);
  }

  public static ModelLoader newInstance(Context context) {
    return new ModelLoader(context);
  }
}
