/*
 * Builds SelectGoodsMapper for Dagger in two steps. get() constructs the mapper, then assigns a
 * GoodsBeanMapper taken from the provider through the members injector's static setter, so each
 * call yields a fully wired mapper.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.mapper;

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

  public static SelectGoodsMapper_Factory create(
      Provider<GoodsBeanMapper> goodsBeanMapperProvider) {
    return new SelectGoodsMapper_Factory(goodsBeanMapperProvider);
  }

  /**
   * Returns a mapper whose goodsBeanMapper field is still null. The caller must inject it before
   * using the mapper.
   */
  public static SelectGoodsMapper newSelectGoodsMapper() {
    return new SelectGoodsMapper();
  }
}
