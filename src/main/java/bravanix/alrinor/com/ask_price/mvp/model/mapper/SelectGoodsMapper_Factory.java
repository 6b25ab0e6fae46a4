/*
 * Builds SelectGoodsMapper instances for Dagger. The factory holds a provider of GoodsBeanMapper,
 * and on each get() it asks that provider for a mapper and places it into the new instance's
 * field.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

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
    // Injection has to follow construction. newSelectGoodsMapper skips this step and returns a
    // mapper whose goodsBeanMapper is still null.
    SelectGoodsMapper_MembersInjector.injectGoodsBeanMapper(instance, goodsBeanMapperProvider.get());
    return instance;
  }

  public static SelectGoodsMapper_Factory create(
      Provider<GoodsBeanMapper> goodsBeanMapperProvider) {
    return new SelectGoodsMapper_Factory(goodsBeanMapperProvider);
  }

  public static SelectGoodsMapper newSelectGoodsMapper() {
    return new SelectGoodsMapper();
  }
}
