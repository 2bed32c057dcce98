/*
 * Declares the Hilt entry point, installed in the activity component, through which Hilt fills the
 * @Inject fields of ActivityProcessing.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.processing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivityProcessing.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityProcessing_GeneratedInjector {
  void injectActivityProcessing(ActivityProcessing activityProcessing);
}
