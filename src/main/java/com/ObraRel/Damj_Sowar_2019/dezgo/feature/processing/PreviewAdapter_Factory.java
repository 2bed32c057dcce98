/*
 * Builds PreviewAdapter instances for Dagger; the factory itself is a single shared object held
 * lazily by a nested holder, while get() returns a new adapter on every call.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.processing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreviewAdapter_Factory implements Factory<PreviewAdapter> {
  @Override
  public PreviewAdapter get() {
    return newInstance();
  }

  public static PreviewAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreviewAdapter newInstance() {
    return new PreviewAdapter();
  }

  /**
   * The JVM loads this holder only on first use of create(), which makes INSTANCE lazy and
   * thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final PreviewAdapter_Factory INSTANCE = new PreviewAdapter_Factory();
  }
}
