/*
 * Supplies an ArtProcessDao by asking the database provider for an AppDatabase and passing it to
 * AppModule.provideArtProcessDao. The empty scope annotation marks the binding as unscoped, which
 * matches get() returning whatever the module produces on every call. The static
 * provideArtProcessDao throws rather than returning null.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.domain;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ArtProcessDao;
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
public final class AppModule_ProvideArtProcessDaoFactory implements Factory<ArtProcessDao> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideArtProcessDaoFactory(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ArtProcessDao get() {
    // The database is fetched from its provider on every call, not stored when the factory is
    // built.
    return provideArtProcessDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideArtProcessDaoFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideArtProcessDaoFactory(module, databaseProvider);
  }

  // Static form usable without a factory; a null DAO from the module makes
  // checkNotNullFromProvides throw.
  public static ArtProcessDao provideArtProcessDao(AppModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideArtProcessDao(database));
  }
}
