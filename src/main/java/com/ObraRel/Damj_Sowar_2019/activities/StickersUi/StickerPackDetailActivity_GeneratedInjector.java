/*
 * Entry point in the activity component; Hilt_StickerPackDetailActivity casts its component to
 * this interface and calls it once to fill the activity's injected fields.
 */
package com.ObraRel.Damj_Sowar_2019.activities.StickersUi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = StickerPackDetailActivity.class)
@GeneratedEntryPoint
public interface StickerPackDetailActivity_GeneratedInjector {
    void injectStickerPackDetailActivity(StickerPackDetailActivity stickerPackDetailActivity);
}
