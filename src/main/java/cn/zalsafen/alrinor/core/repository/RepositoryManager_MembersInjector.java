/*
 * Injects the retrofit, application and cacheFactory fields of an existing RepositoryManager from
 * three providers. injectMembers performs the same steps that RepositoryManager_Factory.get runs
 * by calling the static inject methods here directly. The static methods assign fields without
 * checks, so a null argument is stored as given.
 */
package cn.zalsafen.alrinor.core.repository;

import android.app.Application;

import cn.zalsafen.alrinor.core.repository.cache.ICache;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryManager_MembersInjector implements MembersInjector<RepositoryManager> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ICache.Factory> cacheFactoryProvider;

  public RepositoryManager_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Application> applicationProvider,
      Provider<ICache.Factory> cacheFactoryProvider) {
    this.retrofitProvider = retrofitProvider;
    this.applicationProvider = applicationProvider;
    this.cacheFactoryProvider = cacheFactoryProvider;
  }

  public static MembersInjector<RepositoryManager> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Application> applicationProvider,
      Provider<ICache.Factory> cacheFactoryProvider) {
    return new RepositoryManager_MembersInjector(
        retrofitProvider, applicationProvider, cacheFactoryProvider);
  }

  @Override
  public void injectMembers(RepositoryManager instance) {
    // Only retrofit is deferred behind a memoizing Lazy; the application and cache factory are
    // fetched from their providers immediately.
    injectRetrofit(instance, DoubleCheck.lazy(retrofitProvider));
    injectApplication(instance, applicationProvider.get());
    injectCacheFactory(instance, cacheFactoryProvider.get());
  }

  public static void injectRetrofit(
      RepositoryManager instance, Lazy<Retrofit> retrofit) {
    // Stores the Lazy wrapper itself, so the Retrofit object is obtained on the wrapper's first
    // get call.
    instance.retrofit = retrofit;
  }

  public static void injectApplication(
      RepositoryManager instance, Application application) {
    instance.application = application;
  }

  public static void injectCacheFactory(
      RepositoryManager instance, ICache.Factory cacheFactory) {
    instance.cacheFactory = cacheFactory;
  }
}
