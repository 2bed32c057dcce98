/*
 * Interface that the activity component implements, so Hilt_PreviewActivity can cast its component
 * to it and call injectPreviewActivity to fill PreviewActivity's injected members.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PreviewActivity_GeneratedInjector {
  void injectPreviewActivity(PreviewActivity previewActivity);
}
