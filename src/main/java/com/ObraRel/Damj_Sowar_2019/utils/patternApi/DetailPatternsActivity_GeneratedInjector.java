/*
 * Hilt entry point, installed in the activity component, that fills DetailPatternsActivity's
 * injected fields: subscriptionManager, adManager and premiumDialog.
 */
package com.ObraRel.Damj_Sowar_2019.utils.patternApi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailPatternsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DetailPatternsActivity_GeneratedInjector {
  void injectDetailPatternsActivity(DetailPatternsActivity detailPatternsActivity);
}
