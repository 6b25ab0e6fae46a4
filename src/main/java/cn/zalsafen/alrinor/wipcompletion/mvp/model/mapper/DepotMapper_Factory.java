/*
 * Dagger factory that returns a new DepotMapper from each get, through one shared factory instance
 * that has no dependencies.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import dagger.internal.Factory;

public final class DepotMapper_Factory implements Factory<DepotMapper> {
  private static final DepotMapper_Factory INSTANCE = new DepotMapper_Factory();

  @Override
  public DepotMapper get() {
    return new DepotMapper();
  }

  public static DepotMapper_Factory create() {
    return INSTANCE;
  }

  public static DepotMapper newDepotMapper() {
    return new DepotMapper();
  }
}
