/*
 * Sets the goodsBeanMapper field of an already built SelectGoodsMapper. injectMembers takes the
 * value from the stored provider, and the static injectGoodsBeanMapper takes it from its caller,
 * such as the factory.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGoodsMapper_MembersInjector implements MembersInjector<SelectGoodsMapper> {
  private final Provider<GoodsBeanMapper> goodsBeanMapperProvider;

  public SelectGoodsMapper_MembersInjector(Provider<GoodsBeanMapper> goodsBeanMapperProvider) {
    this.goodsBeanMapperProvider = goodsBeanMapperProvider;
  }

  public static MembersInjector<SelectGoodsMapper> create(
      Provider<GoodsBeanMapper> goodsBeanMapperProvider) {
    return new SelectGoodsMapper_MembersInjector(goodsBeanMapperProvider);
  }

  @Override
  public void injectMembers(SelectGoodsMapper instance) {
    injectGoodsBeanMapper(instance, goodsBeanMapperProvider.get());
  }

  public static void injectGoodsBeanMapper(
      SelectGoodsMapper instance, GoodsBeanMapper goodsBeanMapper) {
    // This is a direct field write, which compiles because the field has package access and this
    // class is in the same package.
    instance.goodsBeanMapper = goodsBeanMapper;
  }
}
