/*
 * Injection factory for GoodsBeanMapper, which has no dependencies. create() hands out a single
 * static factory, and get() simply constructs a new mapper each time.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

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
