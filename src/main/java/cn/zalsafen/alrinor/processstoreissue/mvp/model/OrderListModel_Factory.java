/*
 * Dagger factory that builds an OrderListModel. The constructor takes the repository manager, then
 * Gson is set through BaseModel's injector and the order transform through OrderListModel's
 * injector. The three providers are kept and queried again on every get call.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderItemTransform;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // Fields are injected only after construction, so the constructor cannot rely on gson or
    // transform being set.
    OrderListModel instance = new OrderListModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    OrderListModel_MembersInjector.injectTransform(instance, transformProvider.get());
    return instance;
  }

  public static OrderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<OrderItemTransform> transformProvider) {
    return new OrderListModel_Factory(repositoryManagerProvider, gsonProvider, transformProvider);
  }

  /**
   * Builds the model with no field injection, so Gson and transform must be set by the caller
   * before loadData maps a response.
   */
  public static OrderListModel newOrderListModel(IRepositoryManager repositoryManager) {
    return new OrderListModel(repositoryManager);
  }
}
