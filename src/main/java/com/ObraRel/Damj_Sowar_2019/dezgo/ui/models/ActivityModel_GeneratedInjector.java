/*
 * Hilt entry point installed in the activity component. The base class casts its generated
 * component to this interface to inject ActivityModel's fields.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.models;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ActivityModel.class)
@GeneratedEntryPoint
public interface ActivityModel_GeneratedInjector {
  void injectActivityModel(ActivityModel activityModel);
}
