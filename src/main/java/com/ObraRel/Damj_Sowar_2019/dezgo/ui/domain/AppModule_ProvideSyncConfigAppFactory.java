/*
 * Assembles SyncConfigApp from the application Context and five DAOs (ModelDao, ExploreDao,
 * StyleDao, ArtProcessDao and IapPreviewDao), each held as its own Provider. get() resolves all
 * six providers and forwards the results, in constructor order, to AppModule.provideSyncConfigApp,
 * whose result must be non-null. The factory stores no SyncConfigApp, so this class does not
 * itself enforce the Singleton scope recorded on it.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.domain;

import android.content.Context;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ArtProcessDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ExploreDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.IapPreviewDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ModelDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.StyleDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.repository.SyncConfigApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideSyncConfigAppFactory implements Factory<SyncConfigApp> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Each DAO arrives through its own Provider, so get() depends on five separate bindings rather
   * than on AppDatabase directly.
   */
  private final Provider<ModelDao> modelDaoProvider;

  private final Provider<ExploreDao> exploreDaoProvider;

  private final Provider<StyleDao> styleDaoProvider;

  private final Provider<ArtProcessDao> artProcessDaoProvider;

  private final Provider<IapPreviewDao> iapPreviewDaoProvider;

  public AppModule_ProvideSyncConfigAppFactory(AppModule module, Provider<Context> contextProvider,
      Provider<ModelDao> modelDaoProvider, Provider<ExploreDao> exploreDaoProvider,
      Provider<StyleDao> styleDaoProvider, Provider<ArtProcessDao> artProcessDaoProvider,
      Provider<IapPreviewDao> iapPreviewDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.modelDaoProvider = modelDaoProvider;
    this.exploreDaoProvider = exploreDaoProvider;
    this.styleDaoProvider = styleDaoProvider;
    this.artProcessDaoProvider = artProcessDaoProvider;
    this.iapPreviewDaoProvider = iapPreviewDaoProvider;
  }

  @Override
  public SyncConfigApp get() {
    // Java evaluates the arguments left to right, so the Context is resolved first and
    // IapPreviewDao last; if any provider throws, the providers after it are not called and the
    // module method never runs.
    return provideSyncConfigApp(module, contextProvider.get(), modelDaoProvider.get(), exploreDaoProvider.get(), styleDaoProvider.get(), artProcessDaoProvider.get(), iapPreviewDaoProvider.get());
  }

  public static AppModule_ProvideSyncConfigAppFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ModelDao> modelDaoProvider,
      Provider<ExploreDao> exploreDaoProvider, Provider<StyleDao> styleDaoProvider,
      Provider<ArtProcessDao> artProcessDaoProvider,
      Provider<IapPreviewDao> iapPreviewDaoProvider) {
    // The arguments go to the constructor by position, so this order must match its parameters;
    // every parameter has a distinct type, so a mismatch fails to compile.
    return new AppModule_ProvideSyncConfigAppFactory(module, contextProvider, modelDaoProvider, exploreDaoProvider, styleDaoProvider, artProcessDaoProvider, iapPreviewDaoProvider);
  }

  public static SyncConfigApp provideSyncConfigApp(AppModule instance, Context context,
      ModelDao modelDao, ExploreDao exploreDao, StyleDao styleDao, ArtProcessDao artProcessDao,
      IapPreviewDao iapPreviewDao) {
    // Callers of this static method pass dependencies that are already resolved; a null return
    // from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncConfigApp(context, modelDao, exploreDao, styleDao, artProcessDao, iapPreviewDao));
  }
}
