/*
 * Entry point in the activity component; Hilt_StickersPackActivity casts its component to this
 * interface and calls it once to fill the activity's injected fields.
 */
package com.ObraRel.Damj_Sowar_2019.activities.StickersUi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = StickersPackActivity.class)
@GeneratedEntryPoint
public interface StickersPackActivity_GeneratedInjector {
    void injectStickersPackActivity(StickersPackActivity stickersPackActivity);
}
