/*
 * Dagger bindings for the repository layer: IRepositoryManager requests are served by
 * RepositoryManager, and a String-keyed extras cache is built from the injected cache factory.
 */
package cn.zalsafen.alrinor.core.di.module;

import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.repository.RepositoryManager;
import cn.zalsafen.alrinor.core.repository.cache.ICache;
import cn.zalsafen.alrinor.core.repository.cache.ICacheType;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public abstract class RepositoryModule {

    @Binds
    abstract IRepositoryManager bindRepositoryManager(RepositoryManager repositoryManager);

    /**
     * Singleton scope makes the component create this cache once and share it with every injection
     * point.
     */
    @Singleton
    @Provides
    static ICache<String, Object> provideExtras(ICache.Factory cacheFactory) {
        return cacheFactory.build(ICacheType.SIMPLE_CACHE_TYPE);
    }
}
