/*
 * Fills the tabMapper field of an already built SelectGoodsTabMapper. The value comes from the
 * provider in injectMembers, or from the caller in the static injectTabMapper.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGoodsTabMapper_MembersInjector
    implements MembersInjector<SelectGoodsTabMapper> {
  private final Provider<TabMapper> tabMapperProvider;

  public SelectGoodsTabMapper_MembersInjector(Provider<TabMapper> tabMapperProvider) {
    this.tabMapperProvider = tabMapperProvider;
  }

  public static MembersInjector<SelectGoodsTabMapper> create(
      Provider<TabMapper> tabMapperProvider) {
    return new SelectGoodsTabMapper_MembersInjector(tabMapperProvider);
  }

  @Override
  public void injectMembers(SelectGoodsTabMapper instance) {
    injectTabMapper(instance, tabMapperProvider.get());
  }

  public static void injectTabMapper(SelectGoodsTabMapper instance, TabMapper tabMapper) {
    // A plain field assignment works here because the field is package-private and this class
    // shares its package.
    instance.tabMapper = tabMapper;
  }
}
