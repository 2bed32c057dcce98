/*
 * Hilt entry point installed in the activity component. Hilt_ActivityStyle casts that component to
 * this interface to inject an ActivityStyle's fields.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.style;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivityStyle.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityStyle_GeneratedInjector {
  void injectActivityStyle(ActivityStyle activityStyle);
}
