/*
 * Declares the injection entry point, installed in the activity component, through which Hilt sets
 * the DAO fields of GeneratedImagesActivity.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GeneratedImagesActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface GeneratedImagesActivity_GeneratedInjector {
    void injectGeneratedImagesActivity(GeneratedImagesActivity generatedImagesActivity);
}
