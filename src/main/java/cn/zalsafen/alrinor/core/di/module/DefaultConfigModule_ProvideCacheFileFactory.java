/*
 * Supplies the cache directory File to Dagger by fetching the Application from contextProvider and
 * passing it to provideCacheFile on each get() call, with no caching of its own.
 */
package cn.zalsafen.alrinor.core.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DefaultConfigModule_ProvideCacheFileFactory implements Factory<File> {
  private final DefaultConfigModule module;

  private final Provider<Application> contextProvider;

  public DefaultConfigModule_ProvideCacheFileFactory(DefaultConfigModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return proxyProvideCacheFile(module, contextProvider.get());
  }

  public static DefaultConfigModule_ProvideCacheFileFactory create(DefaultConfigModule module,
      Provider<Application> contextProvider) {
    return new DefaultConfigModule_ProvideCacheFileFactory(module, contextProvider);
  }

  public static File proxyProvideCacheFile(DefaultConfigModule instance, Application context) {
    // If neither the configured file nor DataHelper's fallback is available and the result is
    // null, checkNotNull throws NullPointerException carrying the fixed message instead of handing
    // null to consumers.
    return Preconditions.checkNotNull(instance.provideCacheFile(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
