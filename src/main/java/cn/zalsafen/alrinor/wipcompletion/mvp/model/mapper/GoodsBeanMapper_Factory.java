/*
 * Dagger factory that returns a new GoodsBeanMapper from each get. The mapper needs no
 * dependencies, so a single shared factory instance is used.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import dagger.internal.Factory;

public final class GoodsBeanMapper_Factory implements Factory<GoodsBeanMapper> {
  private static final GoodsBeanMapper_Factory INSTANCE = new GoodsBeanMapper_Factory();

  @Override
  public GoodsBeanMapper get() {
    return new GoodsBeanMapper();
  }

  public static GoodsBeanMapper_Factory create() {
    return INSTANCE;
  }

  public static GoodsBeanMapper newGoodsBeanMapper() {
    return new GoodsBeanMapper();
  }
}
