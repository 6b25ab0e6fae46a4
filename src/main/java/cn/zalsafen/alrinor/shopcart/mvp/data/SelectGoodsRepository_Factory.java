/*
 * Builds SelectGoodsRepository instances for Dagger from three providers. get() creates one
 * through the constructor with the repository manager. It then injects the Gson field inherited
 * from BaseModel and the application field, in that order. Each get() call reads the providers
 * again and returns a new instance.
 */
package cn.zalsafen.alrinor.shopcart.mvp.data;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGoodsRepository_Factory implements Factory<SelectGoodsRepository> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Providers are held rather than values, so dependencies are fetched only when get() runs.
     */
    public SelectGoodsRepository_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider){
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SelectGoodsRepository get() {
    SelectGoodsRepository instance = new SelectGoodsRepository(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    // Reuses the static setter of the members injector, so field injection behaves the same
    // whether it starts here or from injectMembers.
    SelectGoodsRepository_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
    }

  public static SelectGoodsRepository_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
      return new SelectGoodsRepository_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor. Gson and application stay unset unless a members injector is
   * applied afterwards.
   */
  public static SelectGoodsRepository newSelectGoodsRepository(IRepositoryManager repositoryManager) {
      return new SelectGoodsRepository(repositoryManager);
  }
}
