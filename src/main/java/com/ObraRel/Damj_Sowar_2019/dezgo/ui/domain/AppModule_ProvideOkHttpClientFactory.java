/*
 * Produces the OkHttpClient by taking the application Context from contextProvider and passing it
 * to AppModule.provideOkHttpClient, with a null check on the result. The factory holds no client
 * itself, so despite the Singleton metadata, each get() builds a new one unless its caller caches
 * the result.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, contextProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, contextProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance, Context context) {
    // A null client from the module becomes a NullPointerException here rather than reaching code
    // that would make requests with it.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context));
  }
}
