/*
 * Builds SyncConfigApp objects for dependency injection from six providers: a Context and five
 * DAOs. The providers are stored when the factory is built, through either the constructor or the
 * static create method. They are only resolved when get is called, so no dependency is looked up
 * until an instance is actually needed. Each get call asks every provider for its value, in the
 * constructor's parameter order, and passes the results to newInstance, which calls the
 * SyncConfigApp constructor directly.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.data.repository;

import android.content.Context;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ArtProcessDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ExploreDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.IapPreviewDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ModelDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.StyleDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope recorded here is metadata only: this class keeps no cached instance, so any
 * reuse must come from whatever holds the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyncConfigApp_Factory implements Factory<SyncConfigApp> {
  private final Provider<Context> contextProvider;

  private final Provider<ModelDao> modelDaoProvider;

  private final Provider<ExploreDao> exploreDaoProvider;

  private final Provider<StyleDao> styleDaoProvider;

  private final Provider<ArtProcessDao> artProcessDaoProvider;

  private final Provider<IapPreviewDao> iapPreviewDaoProvider;

  public SyncConfigApp_Factory(Provider<Context> contextProvider,
      Provider<ModelDao> modelDaoProvider, Provider<ExploreDao> exploreDaoProvider,
      Provider<StyleDao> styleDaoProvider, Provider<ArtProcessDao> artProcessDaoProvider,
      Provider<IapPreviewDao> iapPreviewDaoProvider) {
    this.contextProvider = contextProvider;
    this.modelDaoProvider = modelDaoProvider;
    this.exploreDaoProvider = exploreDaoProvider;
    this.styleDaoProvider = styleDaoProvider;
    this.artProcessDaoProvider = artProcessDaoProvider;
    this.iapPreviewDaoProvider = iapPreviewDaoProvider;
  }

  @Override
  public SyncConfigApp get() {
    // Builds a new SyncConfigApp on every call, calling each provider's get once per call in this
    // order: context, model, explore, style, art process, preview.
    return newInstance(contextProvider.get(), modelDaoProvider.get(), exploreDaoProvider.get(), styleDaoProvider.get(), artProcessDaoProvider.get(), iapPreviewDaoProvider.get());
  }

  public static SyncConfigApp_Factory create(Provider<Context> contextProvider,
      Provider<ModelDao> modelDaoProvider, Provider<ExploreDao> exploreDaoProvider,
      Provider<StyleDao> styleDaoProvider, Provider<ArtProcessDao> artProcessDaoProvider,
      Provider<IapPreviewDao> iapPreviewDaoProvider) {
    return new SyncConfigApp_Factory(contextProvider, modelDaoProvider, exploreDaoProvider, styleDaoProvider, artProcessDaoProvider, iapPreviewDaoProvider);
  }

  // Lets callers that already hold all six dependencies build an instance without going through
  // any providers.
  public static SyncConfigApp newInstance(Context context, ModelDao modelDao,
      ExploreDao exploreDao, StyleDao styleDao, ArtProcessDao artProcessDao,
      IapPreviewDao iapPreviewDao) {
    return new SyncConfigApp(context, modelDao, exploreDao, styleDao, artProcessDao, iapPreviewDao);
  }
}
