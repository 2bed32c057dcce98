/*
 * Assigns ActivityExplore's three injected fields from providers. injectMembers calls get on each
 * provider once per call, in the order exploreDao, modelDao, syncConfigApp, and hands each value
 * to a static setter. The setters write the package-private fields directly, which works only
 * because this class shares ActivityExplore's package.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.explore;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ExploreDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ModelDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.repository.SyncConfigApp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityExplore_MembersInjector implements MembersInjector<ActivityExplore> {
  private final Provider<ExploreDao> exploreDaoProvider;

  private final Provider<ModelDao> modelDaoProvider;

  private final Provider<SyncConfigApp> syncConfigAppProvider;

  public ActivityExplore_MembersInjector(Provider<ExploreDao> exploreDaoProvider,
      Provider<ModelDao> modelDaoProvider, Provider<SyncConfigApp> syncConfigAppProvider) {
    this.exploreDaoProvider = exploreDaoProvider;
    this.modelDaoProvider = modelDaoProvider;
    this.syncConfigAppProvider = syncConfigAppProvider;
  }

  public static MembersInjector<ActivityExplore> create(Provider<ExploreDao> exploreDaoProvider,
      Provider<ModelDao> modelDaoProvider, Provider<SyncConfigApp> syncConfigAppProvider) {
    return new ActivityExplore_MembersInjector(exploreDaoProvider, modelDaoProvider, syncConfigAppProvider);
  }

  // Each provider is asked anew on every call, so whether the same instance is reused depends on
  // how that binding is scoped.
  @Override
  public void injectMembers(ActivityExplore instance) {
    injectExploreDao(instance, exploreDaoProvider.get());
    injectModelDao(instance, modelDaoProvider.get());
    injectSyncConfigApp(instance, syncConfigAppProvider.get());
  }

  // Static so that a caller can set this one field alone. The annotation records which field it
  // writes.
  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.explore.ActivityExplore.exploreDao")
  public static void injectExploreDao(ActivityExplore instance, ExploreDao exploreDao) {
    instance.exploreDao = exploreDao;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.explore.ActivityExplore.modelDao")
  public static void injectModelDao(ActivityExplore instance, ModelDao modelDao) {
    instance.modelDao = modelDao;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.explore.ActivityExplore.syncConfigApp")
  public static void injectSyncConfigApp(ActivityExplore instance, SyncConfigApp syncConfigApp) {
    instance.syncConfigApp = syncConfigApp;
  }
}
