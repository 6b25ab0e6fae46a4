/*
 * Provides PgnameDataMapper to Dagger. The factory itself is one shared instance, and each get or
 * newPgnameDataMapper call builds a new mapper.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import dagger.internal.Factory;

public final class PgnameDataMapper_Factory implements Factory<PgnameDataMapper> {
  private static final PgnameDataMapper_Factory INSTANCE = new PgnameDataMapper_Factory();

  @Override
  public PgnameDataMapper get() {
    return new PgnameDataMapper();
  }

  public static PgnameDataMapper_Factory create() {
    return INSTANCE;
  }

  public static PgnameDataMapper newPgnameDataMapper() {
    return new PgnameDataMapper();
  }
}
