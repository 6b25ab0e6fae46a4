/*
 * Supplies PgnameDataMapper for injection. create() returns a single shared factory that holds no
 * state, and get() or newPgnameDataMapper() construct a new mapper on each call.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.mapper;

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
