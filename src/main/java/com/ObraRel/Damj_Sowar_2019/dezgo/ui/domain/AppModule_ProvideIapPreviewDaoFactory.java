/*
 * Supplies an IapPreviewDao by asking the database provider for an AppDatabase and passing it to
 * AppModule.provideIapPreviewDao. The binding is unscoped, so get() produces the module's result
 * anew on every call. The static provideIapPreviewDao throws rather than returning null.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.domain;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.IapPreviewDao;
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
public final class AppModule_ProvideIapPreviewDaoFactory implements Factory<IapPreviewDao> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideIapPreviewDaoFactory(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IapPreviewDao get() {
    // The database is fetched from its provider on each call, not captured when the factory is
    // created.
    return provideIapPreviewDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideIapPreviewDaoFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideIapPreviewDaoFactory(module, databaseProvider);
  }

  // Static form usable without a factory; checkNotNullFromProvides throws if the module hands back
  // null.
  public static IapPreviewDao provideIapPreviewDao(AppModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideIapPreviewDao(database));
  }
}
