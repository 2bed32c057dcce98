/*
 * Dagger members injector for ActivityStyle. It holds a StyleDao provider, and injectMembers takes
 * one instance from it and writes it into the activity's package-visible styleDao field. The
 * static injectStyleDao does only that write, so it can be used with a StyleDao obtained
 * elsewhere.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.style;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.StyleDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityStyle_MembersInjector implements MembersInjector<ActivityStyle> {
  private final Provider<StyleDao> styleDaoProvider;

  public ActivityStyle_MembersInjector(Provider<StyleDao> styleDaoProvider) {
    this.styleDaoProvider = styleDaoProvider;
  }

  public static MembersInjector<ActivityStyle> create(Provider<StyleDao> styleDaoProvider) {
    return new ActivityStyle_MembersInjector(styleDaoProvider);
  }

  @Override
  public void injectMembers(ActivityStyle instance) {
    // The provider is asked on each call; whether it returns a fresh or shared StyleDao depends on
    // how StyleDao is bound.
    injectStyleDao(instance, styleDaoProvider.get());
  }

  @InjectedFieldSignature("com.ObraRel.Damj_Sowar_2019.dezgo.feature.style.ActivityStyle.styleDao")
  public static void injectStyleDao(ActivityStyle instance, StyleDao styleDao) {
    instance.styleDao = styleDao;
  }
}
