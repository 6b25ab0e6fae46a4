/*
 * Builds OrderDetailModel instances for Dagger. get() takes an IRepositoryManager from its
 * provider to construct the model, then sets the model's Gson field through
 * BaseModel_MembersInjector, so the model is complete only after both steps. create() wraps the
 * two providers in a factory. newOrderDetailModel() returns a model whose Gson field has not been
 * set.
 */
package cn.zalsafen.alrinor.rejection.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public OrderDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OrderDetailModel get() {
    // Gson is requested only after construction, because it is assigned to the built instance and
    // is not a constructor argument.
    OrderDetailModel instance = new OrderDetailModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static OrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new OrderDetailModel_Factory(repositoryManagerProvider, gsonProvider);
  }

  public static OrderDetailModel newOrderDetailModel(IRepositoryManager repositoryManager) {
    return new OrderDetailModel(repositoryManager);
  }
}
