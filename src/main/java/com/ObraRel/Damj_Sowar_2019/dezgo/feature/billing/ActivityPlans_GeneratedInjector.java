/*
 * Hilt entry point in the activity component through which the component injects the fields of an
 * ActivityPlans instance.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivityPlans.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityPlans_GeneratedInjector {
  void injectActivityPlans(ActivityPlans activityPlans);
}
