/*
 * Supplies the HTTP log level to Dagger through get() and a static proxy that calls
 * providePrintHttpLogLevel and checks the result for null.
 */
package cn.zalsafen.alrinor.core.di.module;

import cn.zalsafen.alrinor.core.repository.http.log.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultConfigModule_ProvidePrintHttpLogLevelFactory implements Factory<RequestInterceptor.Level> {
  private final DefaultConfigModule module;

  public DefaultConfigModule_ProvidePrintHttpLogLevelFactory(DefaultConfigModule module) {
    this.module = module;
  }

  @Override
  public RequestInterceptor.Level get() {
    return proxyProvidePrintHttpLogLevel(module);
  }

  public static DefaultConfigModule_ProvidePrintHttpLogLevelFactory create(
      DefaultConfigModule module) {
    return new DefaultConfigModule_ProvidePrintHttpLogLevelFactory(module);
  }

  public static RequestInterceptor.Level proxyProvidePrintHttpLogLevel(DefaultConfigModule instance) {
    // The check never fails: the module returns the stored level or ALL, and the builder's setter
    // already turned an explicit null into NONE.
    return Preconditions.checkNotNull(instance.providePrintHttpLogLevel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
