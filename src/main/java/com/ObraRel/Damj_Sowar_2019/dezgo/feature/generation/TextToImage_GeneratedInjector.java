/*
 * Entry point installed in the activity component. Hilt_TextToImage.inject casts the component to
 * this type and calls injectTextToImage to fill the activity's fields.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.generation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TextToImage.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TextToImage_GeneratedInjector {
  void injectTextToImage(TextToImage textToImage);
}
