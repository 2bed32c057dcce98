/*
 * Hilt entry point in the activity component. Hilt_CollageActivity casts its generated component
 * to this type and calls the one method to inject a CollageActivity's fields.
 */
package com.ObraRel.Damj_Sowar_2019.collagelist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CollageActivity.class
)
public interface CollageActivity_GeneratedInjector {
  void injectCollageActivity(CollageActivity collageActivity);
}
