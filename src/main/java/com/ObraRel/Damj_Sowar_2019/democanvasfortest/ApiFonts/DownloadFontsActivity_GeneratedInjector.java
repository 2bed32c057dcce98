/*
 * Declares the injection entry point that the Hilt activity component provides, through which a
 * DownloadFontsActivity gets its dependencies filled in.
 */
package com.ObraRel.Damj_Sowar_2019.democanvasfortest.ApiFonts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DownloadFontsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DownloadFontsActivity_GeneratedInjector {
  void injectDownloadFontsActivity(DownloadFontsActivity downloadFontsActivity);
}
