/*
 * Builds OrderSearchModel instances for Dagger. get() constructs the model with the
 * IRepositoryManager from its provider, then assigns its Gson through BaseModel_MembersInjector.
 * create() wraps the two providers. newOrderSearchModel() returns a model whose Gson has not been
 * set.
 */
package cn.zalsafen.alrinor.rejection.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSearchModel_Factory implements Factory<OrderSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public OrderSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OrderSearchModel get() {
    // Construction comes first because the Gson is set on the existing instance, and each get()
    // call returns a new model.
    OrderSearchModel instance = new OrderSearchModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static OrderSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new OrderSearchModel_Factory(repositoryManagerProvider, gsonProvider);
  }

  public static OrderSearchModel newOrderSearchModel(IRepositoryManager repositoryManager) {
    return new OrderSearchModel(repositoryManager);
  }
}
