/*
 * Supplies the module's ICache.Factory to Dagger, taking the Application from contextProvider on
 * each get() call and passing it to provideCacheFactory.
 */
package cn.zalsafen.alrinor.core.di.module;

import android.app.Application;

import cn.zalsafen.alrinor.core.repository.cache.ICache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultConfigModule_ProvideCacheFactoryFactory implements Factory<ICache.Factory> {
  private final DefaultConfigModule module;

  private final Provider<Application> contextProvider;

  public DefaultConfigModule_ProvideCacheFactoryFactory(DefaultConfigModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ICache.Factory get() {
    // The application is fetched before the module method runs; nothing is cached here, so when no
    // factory was configured, each call yields a newly built default factory.
    return proxyProvideCacheFactory(module, contextProvider.get());
  }

  public static DefaultConfigModule_ProvideCacheFactoryFactory create(DefaultConfigModule module,
      Provider<Application> contextProvider) {
    return new DefaultConfigModule_ProvideCacheFactoryFactory(module, contextProvider);
  }

  public static ICache.Factory proxyProvideCacheFactory(DefaultConfigModule instance,
      Application context) {
    // checkNotNull cannot fail here, because provideCacheFactory returns either the configured
    // factory or the default lambda, both non-null.
    return Preconditions.checkNotNull(instance.provideCacheFactory(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
