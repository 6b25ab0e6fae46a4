/*
 * Creates SelectGoodsTabMapper for Dagger. get() constructs the mapper and then writes a TabMapper
 * from the provider into its field via the members injector, so every instance returned by get()
 * is ready to use.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.mapper;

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
   * Skips injection, leaving tabMapper null until the caller sets it.
   */
  public static SelectGoodsTabMapper newSelectGoodsTabMapper() {
    return new SelectGoodsTabMapper();
  }
}
