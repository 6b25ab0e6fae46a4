/*
 * Builds MainModel instances for Dagger. get constructs the model with the repository manager,
 * then sets the Gson through BaseModel_MembersInjector and the version mapper through
 * MainModel_MembersInjector. Each get call asks every provider again and returns a new MainModel.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.login.mvp.model.mapper.CheckVersionResultMapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CheckVersionResultMapper> checkVersionResultMapperProvider;

  public MainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<CheckVersionResultMapper> checkVersionResultMapperProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.checkVersionResultMapperProvider = checkVersionResultMapperProvider;
  }

  @Override
  public MainModel get() {
    // Construction must come first, since the two injections below write fields on the created
    // instance.
    MainModel instance = new MainModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MainModel_MembersInjector.injectCheckVersionResultMapper(instance, checkVersionResultMapperProvider.get());
    return instance;
  }

  public static MainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<CheckVersionResultMapper> checkVersionResultMapperProvider) {
    // Arguments pass by position, so their order must match the constructor's parameter order.
    return new MainModel_Factory(
        repositoryManagerProvider, gsonProvider, checkVersionResultMapperProvider);
  }

  /**
   * Calls only the constructor, so the Gson and checkVersionResultMapper fields stay unset and
   * must be injected by the caller before checkVersion runs.
   */
  public static MainModel newMainModel(IRepositoryManager repositoryManager) {
    return new MainModel(repositoryManager);
  }
}
