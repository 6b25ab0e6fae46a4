/*
 * Assigns SelectGoodsMapper's package-private goodsBeanMapper field. It does this either from the
 * held provider via injectMembers, or directly via the static injectGoodsBeanMapper, which the
 * factory calls after construction. The provider is asked for a mapper on each injection.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.mapper;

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
    // A direct field write, which works only because this class is in the same package as the
    // mapper.
    instance.goodsBeanMapper = goodsBeanMapper;
  }
}
