/*
 * Supplies an ActivityProcessing instance with its eight dependencies through Dagger's
 * MembersInjector contract. The constructor or create() keeps one Provider per dependency without
 * calling any of them. injectMembers then asks each provider for a value and hands it to a static
 * setter that writes the matching field on the instance. The static setters can also be called
 * alone to set one field. Because they assign the fields directly from another class, those fields
 * in ActivityProcessing must not be private.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.processing;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ArtProcessDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.GeneratedImageDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.repository.SyncConfigApp;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.aiclassification.ImageBlurrer;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.aiclassification.ImageClassifier;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.aiclassification.ModelLoader;
import com.ObraRel.Damj_Sowar_2019.dezgo.network.api.DezgoApiClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityProcessing_MembersInjector implements MembersInjector<ActivityProcessing> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks for its dependencies
   * again; whether that yields a new object or a shared one depends on how each binding is
   * provided.
   */
  private final Provider<PreviewAdapter> previewAdapterProvider;

  private final Provider<SyncConfigApp> syncConfigAppProvider;

  private final Provider<ArtProcessDao> artProcessDaoProvider;

  private final Provider<DezgoApiClient> dezgoApiClientProvider;

  private final Provider<GeneratedImageDao> generatedImageDaoProvider;

  private final Provider<ModelLoader> modelLoaderProvider;

  private final Provider<ImageClassifier> imageClassifierProvider;

  private final Provider<ImageBlurrer> imageBlurrerProvider;

  /**
   * Only stores the providers; no dependency is built until injectMembers runs, so creating the
   * injector has no side effects on the object graph.
   */
  public ActivityProcessing_MembersInjector(
      Provider<PreviewAdapter> previewAdapterProvider,
      Provider<SyncConfigApp> syncConfigAppProvider, Provider<ArtProcessDao> artProcessDaoProvider,
      Provider<DezgoApiClient> dezgoApiClientProvider,
      Provider<GeneratedImageDao> generatedImageDaoProvider,
      Provider<ModelLoader> modelLoaderProvider, Provider<ImageClassifier> imageClassifierProvider,
      Provider<ImageBlurrer> imageBlurrerProvider) {
    this.previewAdapterProvider = previewAdapterProvider;
    this.syncConfigAppProvider = syncConfigAppProvider;
    this.artProcessDaoProvider = artProcessDaoProvider;
    this.dezgoApiClientProvider = dezgoApiClientProvider;
    this.generatedImageDaoProvider = generatedImageDaoProvider;
    this.modelLoaderProvider = modelLoaderProvider;
    this.imageClassifierProvider = imageClassifierProvider;
    this.imageBlurrerProvider = imageBlurrerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order;
   * swapping two providers of one type here would go unnoticed by the compiler only if their types
   * matched, which none of these do.
   */
  public static MembersInjector<ActivityProcessing> create(
      Provider<PreviewAdapter> previewAdapterProvider,
      Provider<SyncConfigApp> syncConfigAppProvider, Provider<ArtProcessDao> artProcessDaoProvider,
      Provider<DezgoApiClient> dezgoApiClientProvider,
      Provider<GeneratedImageDao> generatedImageDaoProvider,
      Provider<ModelLoader> modelLoaderProvider, Provider<ImageClassifier> imageClassifierProvider,
      Provider<ImageBlurrer> imageBlurrerProvider) {
    return new ActivityProcessing_MembersInjector(previewAdapterProvider, syncConfigAppProvider, artProcessDaoProvider, dezgoApiClientProvider, generatedImageDaoProvider, modelLoaderProvider, imageClassifierProvider, imageBlurrerProvider);
  }

  /**
   * Fields are filled one by one in declaration order, from the preview adapter to the image
   * blurrer; if any provider's get() throws, the fields set before it keep their new values and
   * the later ones are left untouched.
   */
  @Override
  public void injectMembers(ActivityProcessing instance) {
    injectPreviewAdapter(instance, previewAdapterProvider.get());
    injectSyncConfigApp(instance, syncConfigAppProvider.get());
    injectArtProcessDao(instance, artProcessDaoProvider.get());
    injectDezgoApiClient(instance, dezgoApiClientProvider.get());
    injectGeneratedImageDao(instance, generatedImageDaoProvider.get());
    // The model loader is set before the classifier and blurrer, but each is still a separate
    // provider call, so this order creates no dependency between them here.
    injectModelLoader(instance, modelLoaderProvider.get());
    injectImageClassifier(instance, imageClassifierProvider.get());
    injectImageBlurrer(instance, imageBlurrerProvider.get());
  }

  /**
   * Each static setter is a plain field assignment with no null check, so a null value from a
   * provider ends up in the field as is; the annotation names the exact field the setter writes.
   */
  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.processing.ActivityProcessing.previewAdapter")
  public static void injectPreviewAdapter(ActivityProcessing instance, PreviewAdapter previewAdapter) {
    instance.previewAdapter = previewAdapter;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.processing.ActivityProcessing.syncConfigApp")
  public static void injectSyncConfigApp(ActivityProcessing instance, SyncConfigApp syncConfigApp) {
    instance.syncConfigApp = syncConfigApp;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.processing.ActivityProcessing.artProcessDao")
  public static void injectArtProcessDao(ActivityProcessing instance, ArtProcessDao artProcessDao) {
    instance.artProcessDao = artProcessDao;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.processing.ActivityProcessing.dezgoApiClient")
  public static void injectDezgoApiClient(ActivityProcessing instance,
      DezgoApiClient dezgoApiClient) {
    instance.dezgoApiClient = dezgoApiClient;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.processing.ActivityProcessing.generatedImageDao")
  public static void injectGeneratedImageDao(ActivityProcessing instance,
      GeneratedImageDao generatedImageDao) {
    instance.generatedImageDao = generatedImageDao;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.processing.ActivityProcessing.modelLoader")
  public static void injectModelLoader(ActivityProcessing instance, ModelLoader modelLoader) {
    instance.modelLoader = modelLoader;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.processing.ActivityProcessing.imageClassifier")
  public static void injectImageClassifier(ActivityProcessing instance,
      ImageClassifier imageClassifier) {
    instance.imageClassifier = imageClassifier;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.processing.ActivityProcessing.imageBlurrer")
  public static void injectImageBlurrer(ActivityProcessing instance, ImageBlurrer imageBlurrer) {
    instance.imageBlurrer = imageBlurrer;
  }
}
