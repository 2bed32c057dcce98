/*
 * Declares the entry point installed in the activity component; its single method lets that
 * component fill OnlinePatternsStoreActivity's injected fields.
 */
package com.ObraRel.Damj_Sowar_2019.utils.patternApi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OnlinePatternsStoreActivity.class
)
public interface OnlinePatternsStoreActivity_GeneratedInjector {
  void injectOnlinePatternsStoreActivity(OnlinePatternsStoreActivity onlinePatternsStoreActivity);
}
