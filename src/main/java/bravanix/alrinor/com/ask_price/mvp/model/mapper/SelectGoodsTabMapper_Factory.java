/*
 * Builds SelectGoodsTabMapper instances for Dagger. The factory holds a TabMapper provider and
 * asks it for a mapper on every get() call.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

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
    // Field injection runs right after construction. newSelectGoodsTabMapper returns an instance
    // without this step, so its tabMapper stays null until something injects it.
    SelectGoodsTabMapper_MembersInjector.injectTabMapper(instance, tabMapperProvider.get());
    return instance;
  }

  public static SelectGoodsTabMapper_Factory create(Provider<TabMapper> tabMapperProvider) {
    return new SelectGoodsTabMapper_Factory(tabMapperProvider);
  }

  public static SelectGoodsTabMapper newSelectGoodsTabMapper() {
    return new SelectGoodsTabMapper();
  }
}
