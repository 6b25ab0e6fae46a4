/*
 * Builds SelectGoodsMapper for Dagger. get first constructs the mapper, then sets its
 * GoodsBeanMapper field with a value fetched from the provider on every call.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGoodsMapper_Factory implements Factory<SelectGoodsMapper> {
  private final Provider<GoodsBeanMapper> goodsBeanMapperProvider;

  public SelectGoodsMapper_Factory(Provider<GoodsBeanMapper> goodsBeanMapperProvider) {
    this.goodsBeanMapperProvider = goodsBeanMapperProvider;
  }

  @Override
  public SelectGoodsMapper get() {
    SelectGoodsMapper instance = new SelectGoodsMapper();
    SelectGoodsMapper_MembersInjector.injectGoodsBeanMapper(instance, goodsBeanMapperProvider.get());
    return instance;
  }

  public static SelectGoodsMapper_Factory create(Provider<GoodsBeanMapper> goodsBeanMapperProvider) {
    return new SelectGoodsMapper_Factory(goodsBeanMapperProvider);
  }

  /**
   * This path returns a mapper without its GoodsBeanMapper. The caller must inject that field
   * before any transform call.
   */
  public static SelectGoodsMapper newSelectGoodsMapper() {
    return new SelectGoodsMapper();
  }
}
