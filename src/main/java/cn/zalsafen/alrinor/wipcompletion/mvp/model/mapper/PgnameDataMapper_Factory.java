/*
 * Dagger factory for PgnameDataMapper. create() reuses the INSTANCE factory, while get() and
 * newPgnameDataMapper() each return a newly constructed mapper.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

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
