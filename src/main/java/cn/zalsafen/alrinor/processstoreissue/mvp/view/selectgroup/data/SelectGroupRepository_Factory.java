/*
 * Dagger factory that builds SelectGroupRepository. It first calls the constructor with the
 * repository manager, then fills the injected fields: Gson through the base model's injector and
 * Application through this repository's own injector. Each get() call makes a new instance and
 * asks every provider afresh.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.data;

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
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectGroupRepository get() {
    // Fields are set only after construction, so gson and application are still null inside the
    // constructor until the two inject calls below run.
    SelectGroupRepository instance = newSelectGroupRepository(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SelectGroupRepository_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; nothing is resolved until get() is called.
   */
  public static SelectGroupRepository_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectGroupRepository_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SelectGroupRepository newSelectGroupRepository(
      IRepositoryManager repositoryManager) {
    return new SelectGroupRepository(repositoryManager);
  }
}
