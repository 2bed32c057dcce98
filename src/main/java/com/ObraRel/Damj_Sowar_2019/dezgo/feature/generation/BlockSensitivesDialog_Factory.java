/*
 * Supplies BlockSensitivesDialog instances for dependency injection. create always returns the
 * same factory, and each get builds a fresh dialog through its no-argument constructor.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.generation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockSensitivesDialog_Factory implements Factory<BlockSensitivesDialog> {
  @Override
  public BlockSensitivesDialog get() {
    return newInstance();
  }

  public static BlockSensitivesDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlockSensitivesDialog newInstance() {
    return new BlockSensitivesDialog();
  }

  // Class initialisation creates INSTANCE on the first create call, and only once even if several
  // threads call create at the same time.
  private static final class InstanceHolder {
    static final BlockSensitivesDialog_Factory INSTANCE = new BlockSensitivesDialog_Factory();
  }
}
