/*
 * Declares the injection entry point, installed in the fragment component, through which Hilt sets
 * the DAO fields of GeneratedImagesBottomSheet.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GeneratedImagesBottomSheet.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface GeneratedImagesBottomSheet_GeneratedInjector {
    void injectGeneratedImagesBottomSheet(GeneratedImagesBottomSheet generatedImagesBottomSheet);
}
