/*
 * Fills SelectGoodsTabMapper's package-private tabMapper field, asking the provider for a value on
 * each injectMembers call. The static injectTabMapper lets the factory assign a TabMapper it has
 * already obtained, right after construction.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGoodsTabMapper_MembersInjector implements MembersInjector<SelectGoodsTabMapper> {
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
    // Works only from the same package, since the field is not public.
    instance.tabMapper = tabMapper;
  }
}
