/*
 * Builds CollectModel instances for Dagger. Each get() constructs a model with the repository
 * manager from its provider, then injects the Gson field declared in BaseModel, then the
 * Application field. create mirrors the constructor, and newCollectModel builds a model without
 * any field injection.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectModel_Factory implements Factory<CollectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CollectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CollectModel get() {
    // Constructor injection always comes first, so neither field-injected value is available
    // inside the constructor.
    CollectModel instance = 
        new CollectModel(repositoryManagerProvider.get());
    // Gson is declared on BaseModel, so BaseModel's own injector assigns it.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CollectModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CollectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CollectModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The returned model has its gson and application fields unset; the caller must inject them.
   */
  public static CollectModel newCollectModel(IRepositoryManager repositoryManager) {
    return new CollectModel(repositoryManager);
  }
}
