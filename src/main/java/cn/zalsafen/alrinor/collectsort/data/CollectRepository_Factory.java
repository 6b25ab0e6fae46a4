/*
 * Dagger factory that builds a CollectRepository. get() calls the constructor with the repository
 * manager, then sets the Gson field declared in BaseModel and the application field, in that
 * order, each from its own Provider. Nothing is cached, so every get() returns a new instance.
 * newCollectRepository uses constructor injection only and leaves both fields unset.
 */
package cn.zalsafen.alrinor.collectsort.data;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectRepository_Factory implements Factory<CollectRepository> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CollectRepository_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CollectRepository get() {
    // Field injection runs only after construction, so the constructor cannot read gson or
    // application.
    CollectRepository instance = new CollectRepository(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CollectRepository_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CollectRepository_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CollectRepository_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The result has no gson or application set; callers must inject them separately if they need
   * them.
   */
  public static CollectRepository newCollectRepository(IRepositoryManager repositoryManager) {
    return new CollectRepository(repositoryManager);
  }
}
