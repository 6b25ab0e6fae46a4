/*
 * Dagger factory for GoodsAndWorkGroupDataMapper. It holds one provider per nested mapper, and on
 * get it constructs the mapper and injects both fields before returning it.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsAndWorkGroupDataMapper_Factory implements Factory<GoodsAndWorkGroupDataMapper> {
  /**
   * Supplies the goods mapper for each new instance.
   */
  private final Provider<GoodsBeanMapper> mGoodsBeanMapperProvider;

  /**
   * Supplies the group mapper for each new instance.
   */
  private final Provider<PgnameDataMapper> mPgnameDataMapperProvider;

  public GoodsAndWorkGroupDataMapper_Factory(
      Provider<GoodsBeanMapper> mGoodsBeanMapperProvider,
      Provider<PgnameDataMapper> mPgnameDataMapperProvider) {
    this.mGoodsBeanMapperProvider = mGoodsBeanMapperProvider;
    this.mPgnameDataMapperProvider = mPgnameDataMapperProvider;
  }

  @Override
  public GoodsAndWorkGroupDataMapper get() {
    // Both injections must run before the instance is returned, because a mapper missing either
    // field fails as soon as it converts that list.
    GoodsAndWorkGroupDataMapper instance = new GoodsAndWorkGroupDataMapper();
    GoodsAndWorkGroupDataMapper_MembersInjector.injectMGoodsBeanMapper(instance, mGoodsBeanMapperProvider.get());
    GoodsAndWorkGroupDataMapper_MembersInjector.injectMPgnameDataMapper(instance, mPgnameDataMapperProvider.get());
    return instance;
  }

  public static GoodsAndWorkGroupDataMapper_Factory create(
      Provider<GoodsBeanMapper> mGoodsBeanMapperProvider,
      Provider<PgnameDataMapper> mPgnameDataMapperProvider) {
    return new GoodsAndWorkGroupDataMapper_Factory(mGoodsBeanMapperProvider, mPgnameDataMapperProvider);
  }

  /**
   * Returns an instance with neither nested mapper set.
   */
  public static GoodsAndWorkGroupDataMapper newGoodsAndWorkGroupDataMapper() {
    return new GoodsAndWorkGroupDataMapper();
  }
}
