/*
 * Creates ShopListModel instances. Each get call builds a new model with the repository manager,
 * then injects the Gson through BaseModel_MembersInjector.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopListModel_Factory implements Factory<ShopListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ShopListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ShopListModel get() {
    // Constructor first; the Gson is written onto the built instance afterwards.
    ShopListModel instance = new ShopListModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static ShopListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new ShopListModel_Factory(repositoryManagerProvider, gsonProvider);
  }

  /**
   * Constructor only; the Gson stays unset unless the caller injects it.
   */
  public static ShopListModel newShopListModel(IRepositoryManager repositoryManager) {
    return new ShopListModel(repositoryManager);
  }
}
