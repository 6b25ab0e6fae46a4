/*
 * Supplies the String-to-Object extras cache: each get pulls an ICache.Factory from its provider
 * and passes it through the static proxy to RepositoryModule.provideExtras.
 */
package cn.zalsafen.alrinor.core.di.module;

import cn.zalsafen.alrinor.core.repository.cache.ICache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideExtrasFactory implements Factory<ICache<String, Object>> {
  private final Provider<ICache.Factory> cacheFactoryProvider;

  public RepositoryModule_ProvideExtrasFactory(Provider<ICache.Factory> cacheFactoryProvider) {
    this.cacheFactoryProvider = cacheFactoryProvider;
  }

  @Override
  public ICache<String, Object> get() {
    return proxyProvideExtras(cacheFactoryProvider.get());
  }

  public static RepositoryModule_ProvideExtrasFactory create(
      Provider<ICache.Factory> cacheFactoryProvider) {
    return new RepositoryModule_ProvideExtrasFactory(cacheFactoryProvider);
  }

  public static ICache<String, Object> proxyProvideExtras(ICache.Factory cacheFactory) {
    // provideExtras is not marked nullable, so a null cache from it is rejected here with the
    // quoted message rather than being handed to callers.
    return Preconditions.checkNotNull(RepositoryModule.provideExtras(cacheFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
