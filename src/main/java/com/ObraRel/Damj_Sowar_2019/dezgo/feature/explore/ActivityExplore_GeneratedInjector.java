/*
 * Entry point installed in the activity component. Hilt_ActivityExplore casts its component to
 * this type and calls its single method to fill ActivityExplore's injected fields.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.explore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point for Hilt components.
 */
@OriginatingElement(
    topLevelClass = ActivityExplore.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityExplore_GeneratedInjector {
  void injectActivityExplore(ActivityExplore activityExplore);
}
