/*
 * Supplies a GeneratedImageDao by taking an AppDatabase from its provider and passing it to
 * AppModule.provideGeneratedImageDao. The binding is unscoped, so get() asks the module again each
 * time it is called. The static provideGeneratedImageDao wraps the result in
 * checkNotNullFromProvides, which throws when the module returns null.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.domain;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.GeneratedImageDao;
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
public final class AppModule_ProvideGeneratedImageDaoFactory implements Factory<GeneratedImageDao> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideGeneratedImageDaoFactory(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GeneratedImageDao get() {
    // The database is read from its provider at call time rather than held by the factory.
    return provideGeneratedImageDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideGeneratedImageDaoFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideGeneratedImageDaoFactory(module, databaseProvider);
  }

  // Static form for callers that already hold the module and the database.
  public static GeneratedImageDao provideGeneratedImageDao(AppModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeneratedImageDao(database));
  }
}
