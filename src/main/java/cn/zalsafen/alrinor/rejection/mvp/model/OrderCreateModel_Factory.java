/*
 * Supplies OrderCreateModel instances. get constructs the model with the repository manager, then
 * sets Gson through the BaseModel injector and tabMapper through this model's own injector, so
 * both fields are set before the instance is returned. The static newOrderCreateModel runs only
 * the constructor and leaves both fields unset for the caller to inject.
 */
package cn.zalsafen.alrinor.rejection.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.TabMapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCreateModel_Factory implements Factory<OrderCreateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TabMapper> tabMapperProvider;

  public OrderCreateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<TabMapper> tabMapperProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.tabMapperProvider = tabMapperProvider;
  }

  @Override
  public OrderCreateModel get() {
    OrderCreateModel instance = new OrderCreateModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    // This step must follow construction because tabMapper is a field, not a constructor
    // parameter; without it fetchGoodsTabList has no mapper to call.
    OrderCreateModel_MembersInjector.injectTabMapper(instance, tabMapperProvider.get());
    return instance;
  }

  public static OrderCreateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<TabMapper> tabMapperProvider) {
    return new OrderCreateModel_Factory(repositoryManagerProvider, gsonProvider, tabMapperProvider);
  }

  /** Proxies {@link OrderCreateModel#OrderCreateModel(IRepositoryManager)}. */
  public static OrderCreateModel newOrderCreateModel(IRepositoryManager repositoryManager) {
    return new OrderCreateModel(repositoryManager);
  }
}
