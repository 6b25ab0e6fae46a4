/*
 * Creates SelectGroupModel for Dagger from three providers. get builds the model with the
 * repository manager, then injects Gson into the inherited BaseModel field and the Application
 * into the model's own field. Each of these providers is asked once per call. create only stores
 * the providers, and newSelectGroupModel builds a model with neither member injected.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.data;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGroupModel_Factory implements Factory<SelectGroupModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectGroupModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectGroupModel get() {
    SelectGroupModel instance = new SelectGroupModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    // Delegates to the members injector's static helper, so this factory and injectMembers set the
    // field through the same code.
    SelectGroupModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SelectGroupModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectGroupModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The resulting model has a null application field and no Gson set by this factory.
   */
  public static SelectGroupModel newSelectGroupModel(IRepositoryManager repositoryManager) {
    return new SelectGroupModel(repositoryManager);
  }
}
