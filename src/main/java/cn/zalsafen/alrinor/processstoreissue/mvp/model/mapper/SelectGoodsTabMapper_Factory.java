/*
 * Supplies SelectGoodsTabMapper to Dagger. On every get call it constructs the mapper, then
 * injects its TabMapper field from the stored provider.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGoodsTabMapper_Factory implements Factory<SelectGoodsTabMapper> {
  private final Provider<TabMapper> tabMapperProvider;

  public SelectGoodsTabMapper_Factory(Provider<TabMapper> tabMapperProvider) {
    this.tabMapperProvider = tabMapperProvider;
  }

  @Override
  public SelectGoodsTabMapper get() {
    SelectGoodsTabMapper instance = new SelectGoodsTabMapper();
    SelectGoodsTabMapper_MembersInjector.injectTabMapper(instance, tabMapperProvider.get());
    return instance;
  }

  public static SelectGoodsTabMapper_Factory create(Provider<TabMapper> tabMapperProvider) {
    return new SelectGoodsTabMapper_Factory(tabMapperProvider);
  }

  /**
   * This path skips TabMapper injection, so the returned mapper needs that field set before it is
   * used.
   */
  public static SelectGoodsTabMapper newSelectGoodsTabMapper() {
    return new SelectGoodsTabMapper();
  }
}
