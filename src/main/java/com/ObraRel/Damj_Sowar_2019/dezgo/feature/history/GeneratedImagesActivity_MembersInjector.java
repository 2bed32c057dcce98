/*
 * Sets the two injected DAO fields of GeneratedImagesActivity from providers. The providers are
 * kept at construction, directly or through create. Each injectMembers call asks every provider
 * for an instance and assigns it through the static field setters, the image DAO first and then
 * the style DAO.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.history;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.GeneratedImageDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.StyleDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GeneratedImagesActivity_MembersInjector implements MembersInjector<GeneratedImagesActivity> {
  private final Provider<GeneratedImageDao> generatedImageDaoProvider;

  private final Provider<StyleDao> styleDaoProvider;

  public GeneratedImagesActivity_MembersInjector(
      Provider<GeneratedImageDao> generatedImageDaoProvider,
      Provider<StyleDao> styleDaoProvider) {
    this.generatedImageDaoProvider = generatedImageDaoProvider;
    this.styleDaoProvider = styleDaoProvider;
  }

  public static MembersInjector<GeneratedImagesActivity> create(
      Provider<GeneratedImageDao> generatedImageDaoProvider,
      Provider<StyleDao> styleDaoProvider) {
    return new GeneratedImagesActivity_MembersInjector(generatedImageDaoProvider, styleDaoProvider);
  }

  // A fresh get() per call means the instance returned depends on each provider's scope; nothing
  // is cached here.
  @Override
  public void injectMembers(GeneratedImagesActivity instance) {
    injectGeneratedImageDao(instance, generatedImageDaoProvider.get());
    injectStyleDao(instance, styleDaoProvider.get());
  }

  // The annotation records the fully qualified field this setter writes.
  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.history.GeneratedImagesActivity.generatedImageDao")
  public static void injectGeneratedImageDao(GeneratedImagesActivity instance,
      GeneratedImageDao generatedImageDao) {
    // This direct assignment from the same package is why the activity's @Inject fields cannot be
    // private.
    instance.generatedImageDao = generatedImageDao;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.history.GeneratedImagesActivity.styleDao")
  public static void injectStyleDao(GeneratedImagesActivity instance, StyleDao styleDao) {
    instance.styleDao = styleDao;
  }
}
