/*
 * Supplies an AdManager to dependency injection by delegating to AppModule.provideAdManager. Each
 * call to get() reads the application context from its provider and passes it to the static
 * provideAdManager. That method runs the module method and throws if it returns null. The class
 * stores no result, so each get() builds a new AdManager; the Singleton scope named in the
 * annotation is not enforced here.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.domain;

import android.content.Context;

import com.ObraRel.Damj_Sowar_2019.dezgo.ads.AdManager;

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
public final class AppModule_ProvideAdManagerFactory implements Factory<AdManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAdManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdManager get() {
    return provideAdManager(module, contextProvider.get());
  }

  // Static entry point that does the same as the constructor.
  public static AppModule_ProvideAdManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAdManagerFactory(module, contextProvider);
  }

  // Usable without a factory instance; checkNotNullFromProvides throws instead of handing back
  // null.
  public static AdManager provideAdManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdManager(context));
  }
}
