/*
 * Builds ActivityResultViewModel instances for Dagger. The two DAO providers are held from
 * construction. Each get() call asks both providers for an instance and hands them to newInstance,
 * which calls the ViewModel's constructor with the same argument order.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.result;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.GeneratedImageDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ModelDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory that creates {@link ActivityResultViewModel} instances from the provided DAOs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivityResultViewModel_Factory implements Factory<ActivityResultViewModel> {
  private final Provider<GeneratedImageDao> generatedImageDaoProvider;

  private final Provider<ModelDao> modelDaoProvider;

  public ActivityResultViewModel_Factory(Provider<GeneratedImageDao> generatedImageDaoProvider,
      Provider<ModelDao> modelDaoProvider) {
    this.generatedImageDaoProvider = generatedImageDaoProvider;
    this.modelDaoProvider = modelDaoProvider;
  }

  @Override
  public ActivityResultViewModel get() {
    // Both providers are resolved on each call rather than at construction, so every get() returns
    // a new ViewModel. Whether the DAOs inside it are shared depends on how their providers are
    // scoped.
    return newInstance(generatedImageDaoProvider.get(), modelDaoProvider.get());
  }

  public static ActivityResultViewModel_Factory create(
      Provider<GeneratedImageDao> generatedImageDaoProvider,
      Provider<ModelDao> modelDaoProvider) {
    return new ActivityResultViewModel_Factory(generatedImageDaoProvider, modelDaoProvider);
  }

  // Passes the DAOs straight to the injecting constructor, so a caller that already holds both
  // instances can skip the providers.
  public static ActivityResultViewModel newInstance(GeneratedImageDao generatedImageDao,
      ModelDao modelDao) {
    return new ActivityResultViewModel(generatedImageDao, modelDao);
  }
}
