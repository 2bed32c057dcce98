/*
 * Declares a Hilt entry point in SingletonComponent whose injectMyApplication fills the injected
 * fields of the MyApplication instance passed in.
 */
package com.ObraRel.Damj_Sowar_2019;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
