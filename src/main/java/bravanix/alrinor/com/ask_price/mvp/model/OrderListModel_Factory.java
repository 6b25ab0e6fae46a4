/*
 * Creates OrderListModel instances for Dagger. get() constructs the model with the provided
 * repository manager, then sets its Gson field through BaseModel_MembersInjector and its transform
 * field through OrderListModel_MembersInjector. Each get() asks both field providers again.
 * newOrderListModel() skips field injection altogether.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderItemTransform;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OrderListModel_Factory implements Factory<OrderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OrderItemTransform> transformProvider;

  public OrderListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<OrderItemTransform> transformProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.transformProvider = transformProvider;
  }

  @Override
  public OrderListModel get() {
    // The constructor finishes before either field is set, so gson and transform are still unset
    // while it runs.
    OrderListModel instance =
        new OrderListModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    OrderListModel_MembersInjector.injectTransform(instance, transformProvider.get());
    return instance;
  }

  public static OrderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<OrderItemTransform> transformProvider) {
    return new OrderListModel_Factory(
        repositoryManagerProvider, gsonProvider, transformProvider);
  }

  /**
   * Returns a model with only the repository manager set; gson and transform stay unset unless
   * injected afterwards.
   */
  public static OrderListModel newOrderListModel(IRepositoryManager repositoryManager) {
    return new OrderListModel(repositoryManager);
  }
}
