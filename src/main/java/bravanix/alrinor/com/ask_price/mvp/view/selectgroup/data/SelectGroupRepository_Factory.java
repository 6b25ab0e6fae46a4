/*
 * Dagger factory that builds a new SelectGroupRepository on each get(). It runs the injecting
 * constructor with the repository manager, then sets the Gson field declared in BaseModel, and
 * finally the application field. The three providers are kept from construction, and each one is
 * asked for a value on every get().
 */
package bravanix.alrinor.com.ask_price.mvp.view.selectgroup.data;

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
    SelectGroupRepository instance = newSelectGroupRepository(repositoryManagerProvider.get());
    // Field injection has to follow construction because the fields exist only on a built
    // instance; the BaseModel field is set before the subclass field.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SelectGroupRepository_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SelectGroupRepository_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectGroupRepository_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static helper that builds the instance without any field injection, leaving gson and
   * application unset.
   */
  public static SelectGroupRepository newSelectGroupRepository(
      IRepositoryManager repositoryManager) {
    return new SelectGroupRepository(repositoryManager);
  }
}
