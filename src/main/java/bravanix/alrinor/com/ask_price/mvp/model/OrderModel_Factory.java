/*
 * Creates OrderModel instances for Dagger. get() constructs the model with the provided repository
 * manager, then sets its Gson field through BaseModel_MembersInjector. That is also the only field
 * OrderModel_MembersInjector injects.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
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
    // Gson is set after construction, so it is unset while the constructor runs.
    OrderModel instance =
        new OrderModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Stores both providers; nothing is resolved until get().
   */
  public static OrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new OrderModel_Factory(repositoryManagerProvider, gsonProvider);
  }

  /**
   * Leaves gson unset, so a caller that needs it must inject it afterwards.
   */
  public static OrderModel newOrderModel(IRepositoryManager repositoryManager) {
    return new OrderModel(repositoryManager);
  }
}
