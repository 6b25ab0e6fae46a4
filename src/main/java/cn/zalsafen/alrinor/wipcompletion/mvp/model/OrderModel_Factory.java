/*
 * Builds OrderModel instances through Dagger's Factory interface. get constructs the model with a
 * repository manager from one provider and then sets its Gson through the base-model injector from
 * the other. The Gson can only be set after construction, which fixes the order. newOrderModel
 * builds a model from a repository manager directly and does not set the Gson here.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderModel_Factory implements Factory<OrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public OrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OrderModel get() {
    // Each get call builds a new model and asks both providers again. Whether the dependencies are
    // shared therefore depends on how the providers themselves are scoped.
    OrderModel instance = new OrderModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static OrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new OrderModel_Factory(repositoryManagerProvider, gsonProvider);
  }

  public static OrderModel newOrderModel(IRepositoryManager repositoryManager) {
    return new OrderModel(repositoryManager);
  }
}
