/*
 * Supplies the Room AppDatabase to dependency injection through AppModule.provideAppDatabase.
 * get() reads the application context from its provider at call time and hands it to the static
 * provideAppDatabase. That method calls the module and throws if the module returns null. Nothing
 * is cached in this class, so each get() opens a new database builder result; the Singleton scope
 * recorded in the annotation is not applied here.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.domain;

import android.content.Context;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideAppDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  // Static form, so callers holding a module and a context can build the database without a
  // factory.
  public static AppDatabase provideAppDatabase(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
