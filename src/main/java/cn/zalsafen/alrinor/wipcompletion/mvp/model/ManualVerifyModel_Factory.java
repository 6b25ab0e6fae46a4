/*
 * Dagger Factory for ManualVerifyModel. get constructs a new model with the repository manager and
 * then sets the Gson field inherited from BaseModel, since the model declares no injected fields
 * of its own. newManualVerifyModel runs only the constructor and leaves that Gson field unset.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualVerifyModel_Factory implements Factory<ManualVerifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ManualVerifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ManualVerifyModel get() {
    // Construction must come before injectGson because the injector writes into the instance it is
    // given.
    ManualVerifyModel instance = new ManualVerifyModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static ManualVerifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new ManualVerifyModel_Factory(repositoryManagerProvider, gsonProvider);
  }

  public static ManualVerifyModel newManualVerifyModel(IRepositoryManager repositoryManager) {
    return new ManualVerifyModel(repositoryManager);
  }
}
