/*
 * Provides GoodsBeanMapper for injection. create() returns one shared factory that holds no state,
 * and both get() and newGoodsBeanMapper() build a separate mapper on each call.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.mapper;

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
