/*
 * Sets the two DAO fields of a GeneratedImagesBottomSheet from Dagger providers. The constructor
 * or create stores one Provider per field. injectMembers then takes a value from each provider and
 * passes it to the matching static setter. Each setter writes the field directly, so both fields
 * must be visible to this class rather than private.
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
    "cast"
})
public final class GeneratedImagesBottomSheet_MembersInjector implements MembersInjector<GeneratedImagesBottomSheet> {
  // Each provider is asked once per injectMembers call, so a sheet that is injected twice gets a
  // second get from each.
  private final Provider<GeneratedImageDao> generatedImageDaoProvider;

  private final Provider<StyleDao> styleDaoProvider;

  public GeneratedImagesBottomSheet_MembersInjector(
      Provider<GeneratedImageDao> generatedImageDaoProvider,
      Provider<StyleDao> styleDaoProvider) {
    this.generatedImageDaoProvider = generatedImageDaoProvider;
    this.styleDaoProvider = styleDaoProvider;
  }

  public static MembersInjector<GeneratedImagesBottomSheet> create(
      Provider<GeneratedImageDao> generatedImageDaoProvider, Provider<StyleDao> styleDaoProvider) {
    return new GeneratedImagesBottomSheet_MembersInjector(generatedImageDaoProvider, styleDaoProvider);
  }

  @Override
  public void injectMembers(GeneratedImagesBottomSheet instance) {
    // The image DAO is set before the style DAO, but neither setter reads the other field, so the
    // order adds no dependency.
    injectGeneratedImageDao(instance, generatedImageDaoProvider.get());
    injectStyleDao(instance, styleDaoProvider.get());
  }

  // Static so a caller can set this single field without building an injector; the annotation
  // records the fully qualified name of the target field.
  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.history.GeneratedImagesBottomSheet.generatedImageDao")
  public static void injectGeneratedImageDao(GeneratedImagesBottomSheet instance,
      GeneratedImageDao generatedImageDao) {
    instance.generatedImageDao = generatedImageDao;
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.history.GeneratedImagesBottomSheet.styleDao")
  public static void injectStyleDao(GeneratedImagesBottomSheet instance, StyleDao styleDao) {
    instance.styleDao = styleDao;
  }
}
