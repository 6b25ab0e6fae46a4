/*
 * Supplies the optional HttpInterceptorHandler to Dagger through get() and a static proxy; the
 * binding is @Nullable, so there is no null check, and consumers receive null when the builder's
 * httpInterceptorHandler setter was not called.
 */
package cn.zalsafen.alrinor.core.di.module;

import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.core.repository.http.HttpInterceptorHandler;

import dagger.internal.Factory;

public final class DefaultConfigModule_ProvideHttpInterceptorHandlerFactory implements Factory<HttpInterceptorHandler> {
  private final DefaultConfigModule module;

  public DefaultConfigModule_ProvideHttpInterceptorHandlerFactory(DefaultConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public HttpInterceptorHandler get() {
    return proxyProvideHttpInterceptorHandler(module);
  }

  public static DefaultConfigModule_ProvideHttpInterceptorHandlerFactory create(
      DefaultConfigModule module) {
    return new DefaultConfigModule_ProvideHttpInterceptorHandlerFactory(module);
  }

  @Nullable
  public static HttpInterceptorHandler proxyProvideHttpInterceptorHandler(
      DefaultConfigModule instance) {
    // Returns the module field directly, with no default put in place.
    return instance.provideHttpInterceptorHandler();
  }
}
