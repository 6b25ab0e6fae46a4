/*
 * Supplies the module's ExecutorService to Dagger, calling provideExecutorService on each get()
 * and checking the result for null.
 */
package cn.zalsafen.alrinor.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class DefaultConfigModule_ProvideExecutorServiceFactory implements Factory<ExecutorService> {
  private final DefaultConfigModule module;

  public DefaultConfigModule_ProvideExecutorServiceFactory(DefaultConfigModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    return proxyProvideExecutorService(module);
  }

  public static DefaultConfigModule_ProvideExecutorServiceFactory create(DefaultConfigModule module) {
    return new DefaultConfigModule_ProvideExecutorServiceFactory(module);
  }

  public static ExecutorService proxyProvideExecutorService(DefaultConfigModule instance) {
    // With no executor configured, each call here builds a new thread pool, so sharing one pool
    // relies on the component's Singleton scope; the check never fails, because both outcomes are
    // non-null.
    return Preconditions.checkNotNull(instance.provideExecutorService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
