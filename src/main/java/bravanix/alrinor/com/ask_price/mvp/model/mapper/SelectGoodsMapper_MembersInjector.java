/*
 * Fills the goodsBeanMapper field of an existing SelectGoodsMapper in one of two ways. An injector
 * instance asks its provider on every injectMembers call, and the static injectGoodsBeanMapper is
 * the path SelectGoodsMapper_Factory uses.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGoodsMapper_MembersInjector
    implements MembersInjector<SelectGoodsMapper> {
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
    // Writes the field directly, which works because the field is package-private and this class
    // is in the same package.
    instance.goodsBeanMapper = goodsBeanMapper;
  }
}
