/*
 * Supplies an ExploreDao by asking the database provider for an AppDatabase and handing it to
 * AppModule.provideExploreDao. The binding is unscoped, and get() runs the module method on every
 * call. The static provideExploreDao throws instead of returning a null DAO.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.domain;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ExploreDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideExploreDaoFactory implements Factory<ExploreDao> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideExploreDaoFactory(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ExploreDao get() {
    // The database comes from its provider on each call and is not stored by the factory.
    return provideExploreDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideExploreDaoFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideExploreDaoFactory(module, databaseProvider);
  }

  // Static form callable without a factory instance; a null result from the module makes it throw.
  public static ExploreDao provideExploreDao(AppModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideExploreDao(database));
  }
}
