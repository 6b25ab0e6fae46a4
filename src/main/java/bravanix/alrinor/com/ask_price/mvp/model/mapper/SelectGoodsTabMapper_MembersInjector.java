/*
 * Fills the tabMapper field of an existing SelectGoodsTabMapper in one of two ways. injectMembers
 * asks the held provider each time, and the static injectTabMapper is the path
 * SelectGoodsTabMapper_Factory calls.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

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
    // Writes the package-private field directly, which this class can do because it shares the
    // package.
    instance.tabMapper = tabMapper;
  }
}
