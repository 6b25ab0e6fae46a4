/*
 * Supplies ModifyOrderInfoModel instances for dependency injection. Each get call builds a new
 * model from the current repository manager and then sets its Gson through the BaseModel injector
 * before returning it. The static newModifyOrderInfoModel runs only the constructor.
 */
package cn.zalsafen.alrinor.rejection.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyOrderInfoModel_Factory implements Factory<ModifyOrderInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ModifyOrderInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ModifyOrderInfoModel get() {
    ModifyOrderInfoModel instance = new ModifyOrderInfoModel(repositoryManagerProvider.get());
    // Gson must be set after construction because BaseModel receives it as an injected member, not
    // as a constructor argument.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static ModifyOrderInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new ModifyOrderInfoModel_Factory(repositoryManagerProvider, gsonProvider);
  }

  /** Proxies {@link ModifyOrderInfoModel#ModifyOrderInfoModel(IRepositoryManager)}. */
  public static ModifyOrderInfoModel newModifyOrderInfoModel(IRepositoryManager repositoryManager) {
    return new ModifyOrderInfoModel(repositoryManager);
  }
}
