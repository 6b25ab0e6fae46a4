/*
 * Builds OrderListModel instances. The constructor receives the repository manager, then Gson and
 * the order item mapper are injected through the static setters. Each get() yields a new model, so
 * its total starts unset.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderItemTransform;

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
   * Constructor only; Gson and the transform are not set here.
   */
  public static OrderListModel newOrderListModel(IRepositoryManager repositoryManager) {
    return new OrderListModel(repositoryManager);
  }
}
