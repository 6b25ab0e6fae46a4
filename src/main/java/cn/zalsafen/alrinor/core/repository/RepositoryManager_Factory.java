/*
 * Builds RepositoryManager instances for the dependency graph. get creates a new object with the
 * no-argument constructor, then fills its three fields through the static methods of
 * RepositoryManager_MembersInjector. Each get call produces a separate instance and asks the
 * application and cache factory providers again, while Retrofit is only wrapped and not fetched.
 */
package cn.zalsafen.alrinor.core.repository;

import android.app.Application;

import cn.zalsafen.alrinor.core.repository.cache.ICache;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryManager_Factory implements Factory<RepositoryManager> {
    private final Provider<Retrofit> retrofitProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ICache.Factory> cacheFactoryProvider;

    public RepositoryManager_Factory(
            Provider<Retrofit> retrofitProvider,
            Provider<Application> applicationProvider,
            Provider<ICache.Factory> cacheFactoryProvider) {
        this.retrofitProvider = retrofitProvider;
        this.applicationProvider = applicationProvider;
        this.cacheFactoryProvider = cacheFactoryProvider;
    }

    @Override
    public RepositoryManager get() {
        RepositoryManager instance = newRepositoryManager();
        // DoubleCheck.lazy defers Retrofit, so it is not obtained here. The first get on the Lazy
        // fetches it from the provider, and later calls on that same Lazy return the same object.
        RepositoryManager_MembersInjector.injectRetrofit(instance, DoubleCheck.lazy(retrofitProvider));
        RepositoryManager_MembersInjector.injectApplication(instance, applicationProvider.get());
        RepositoryManager_MembersInjector.injectCacheFactory(instance, cacheFactoryProvider.get());
        return instance;
    }

    public static RepositoryManager_Factory create(
            Provider<Retrofit> retrofitProvider,
            Provider<Application> applicationProvider,
            Provider<ICache.Factory> cacheFactoryProvider) {
        return new RepositoryManager_Factory(
                retrofitProvider, applicationProvider, cacheFactoryProvider);
    }

    /**
     * Returns an object with no fields set; get injects them right afterwards.
     */
    public static RepositoryManager newRepositoryManager() {
        return new RepositoryManager();
    }
}
