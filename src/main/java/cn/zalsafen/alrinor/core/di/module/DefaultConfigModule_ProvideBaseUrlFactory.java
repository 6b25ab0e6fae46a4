/*
 * Wraps DefaultConfigModule.provideBaseUrl as a Dagger Factory: get() and the static proxy both
 * call the module method on each use, and the proxy throws NullPointerException with a fixed
 * message if it returns null.
 */
package cn.zalsafen.alrinor.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class DefaultConfigModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  private final DefaultConfigModule module;

  public DefaultConfigModule_ProvideBaseUrlFactory(DefaultConfigModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return proxyProvideBaseUrl(module);
  }

  public static DefaultConfigModule_ProvideBaseUrlFactory create(DefaultConfigModule module) {
    return new DefaultConfigModule_ProvideBaseUrlFactory(module);
  }

  public static HttpUrl proxyProvideBaseUrl(DefaultConfigModule instance) {
    return Preconditions.checkNotNull(instance.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
