/*
 * Builds SelectGroupRepository instances for dependency injection. get() constructs the repository
 * with the manager from its provider, then sets the Gson field declared on BaseModel and the
 * application field, in that order. Each get() call asks every provider again and returns a new
 * instance. create and newSelectGroupRepository are static entry points for building the factory
 * or a bare repository without field injection.
 */
package cn.zalsafen.alrinor.selectgroup.data;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGroupRepository_Factory implements Factory<SelectGroupRepository> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectGroupRepository_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectGroupRepository get() {
    SelectGroupRepository instance =
        newSelectGroupRepository(repositoryManagerProvider.get());
    // Field injection happens after construction, so the constructor must not rely on gson or
    // application being set.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SelectGroupRepository_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SelectGroupRepository_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectGroupRepository_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SelectGroupRepository newSelectGroupRepository(
      IRepositoryManager repositoryManager) {
    return new SelectGroupRepository(repositoryManager);
  }
}
