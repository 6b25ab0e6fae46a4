/*
 * Builds OrderListModel instances for Dagger. get() constructs the model with the
 * IRepositoryManager from its provider, then assigns its Gson through BaseModel_MembersInjector.
 * create() wraps the two providers. newOrderListModel() returns a model whose Gson has not been
 * set.
 */
package cn.zalsafen.alrinor.rejection.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListModel_Factory implements Factory<OrderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public OrderListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OrderListModel get() {
    // The constructor must run first because Gson is set on the finished instance, not passed in,
    // and each get() returns a new model with its own paging state.
    OrderListModel instance = new OrderListModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static OrderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new OrderListModel_Factory(repositoryManagerProvider, gsonProvider);
  }

  public static OrderListModel newOrderListModel(IRepositoryManager repositoryManager) {
    return new OrderListModel(repositoryManager);
  }
}
