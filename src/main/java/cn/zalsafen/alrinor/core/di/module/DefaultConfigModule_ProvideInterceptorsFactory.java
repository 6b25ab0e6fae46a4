/*
 * Supplies the module's interceptor list to Dagger without a null check, because the binding is
 * @Nullable.
 */
package cn.zalsafen.alrinor.core.di.module;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

import java.util.List;

import okhttp3.Interceptor;

public final class DefaultConfigModule_ProvideInterceptorsFactory implements Factory<List<Interceptor>> {
  private final DefaultConfigModule module;

  public DefaultConfigModule_ProvideInterceptorsFactory(DefaultConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public List<Interceptor> get() {
    return proxyProvideInterceptors(module);
  }

  public static DefaultConfigModule_ProvideInterceptorsFactory create(DefaultConfigModule module) {
    return new DefaultConfigModule_ProvideInterceptorsFactory(module);
  }

  @Nullable
  public static List<Interceptor> proxyProvideInterceptors(DefaultConfigModule instance) {
    // Returns the builder's own list object, or null if no interceptor was ever added.
    return instance.provideInterceptors();
  }
}
