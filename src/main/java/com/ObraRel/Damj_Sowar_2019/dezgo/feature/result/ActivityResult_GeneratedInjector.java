/*
 * Declares the entry point, installed in ActivityComponent, through which Hilt fills the @Inject
 * fields of ActivityResult.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link ActivityResult}.
 */
@OriginatingElement(
    topLevelClass = ActivityResult.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityResult_GeneratedInjector {
  void injectActivityResult(ActivityResult activityResult);
}
