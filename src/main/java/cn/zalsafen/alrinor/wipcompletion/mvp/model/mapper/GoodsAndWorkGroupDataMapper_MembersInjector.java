/*
 * Dagger members injector that sets GoodsAndWorkGroupDataMapper's two nested-mapper fields. The
 * values come either from stored providers, through injectMembers, or from explicit arguments,
 * through the static helpers that the factory calls.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsAndWorkGroupDataMapper_MembersInjector implements MembersInjector<GoodsAndWorkGroupDataMapper> {
  /**
   * Source of the goods mapper written into each instance.
   */
  private final Provider<GoodsBeanMapper> mGoodsBeanMapperProvider;

  /**
   * Source of the group mapper written into each instance.
   */
  private final Provider<PgnameDataMapper> mPgnameDataMapperProvider;

  public GoodsAndWorkGroupDataMapper_MembersInjector(
      Provider<GoodsBeanMapper> mGoodsBeanMapperProvider,
      Provider<PgnameDataMapper> mPgnameDataMapperProvider) {
    this.mGoodsBeanMapperProvider = mGoodsBeanMapperProvider;
    this.mPgnameDataMapperProvider = mPgnameDataMapperProvider;
  }

  public static MembersInjector<GoodsAndWorkGroupDataMapper> create(
      Provider<GoodsBeanMapper> mGoodsBeanMapperProvider,
      Provider<PgnameDataMapper> mPgnameDataMapperProvider) {
    return new GoodsAndWorkGroupDataMapper_MembersInjector(mGoodsBeanMapperProvider, mPgnameDataMapperProvider);
  }

  @Override
  public void injectMembers(GoodsAndWorkGroupDataMapper instance) {
    // Each provider is queried on every injection, the goods mapper first and then the group
    // mapper. The two writes touch separate fields, so their order does not change the result.
    injectMGoodsBeanMapper(instance, mGoodsBeanMapperProvider.get());
    injectMPgnameDataMapper(instance, mPgnameDataMapperProvider.get());
  }

  /**
   * Writes the package-private field directly, which relies on this class sharing the mapper's
   * package.
   */
  public static void injectMGoodsBeanMapper(GoodsAndWorkGroupDataMapper instance, GoodsBeanMapper mGoodsBeanMapper) {
    instance.mGoodsBeanMapper = mGoodsBeanMapper;
  }

  /**
   * Same direct write as above, for the group mapper field.
   */
  public static void injectMPgnameDataMapper(GoodsAndWorkGroupDataMapper instance, PgnameDataMapper mPgnameDataMapper) {
    instance.mPgnameDataMapper = mPgnameDataMapper;
  }
}
