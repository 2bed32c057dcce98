/*
 * Obtains a ModelDao by resolving an AppDatabase through databaseProvider and passing it to
 * AppModule.provideModelDao. get() and the static provideModelDao share one path, which ends in a
 * non-null check on what the module returns.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.domain;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ModelDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideModelDaoFactory implements Factory<ModelDao> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideModelDaoFactory(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ModelDao get() {
    // The database is requested on every call; whether it is the same AppDatabase each time is
    // decided by the provider, not here.
    return provideModelDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideModelDaoFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideModelDaoFactory(module, databaseProvider);
  }

  public static ModelDao provideModelDao(AppModule instance, AppDatabase db) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null instead
    // of handing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideModelDao(db));
  }
}
