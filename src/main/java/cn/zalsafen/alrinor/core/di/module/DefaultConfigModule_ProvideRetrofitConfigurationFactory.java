/*
 * Dagger factory that supplies the module's Retrofit configuration: get hands the held module to
 * the static proxy, which calls provideRetrofitConfiguration on every request. The result is
 * marked nullable, so no null check wraps it and a null configuration passes straight through to
 * whoever injects it.
 */
package cn.zalsafen.alrinor.core.di.module;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

public final class DefaultConfigModule_ProvideRetrofitConfigurationFactory implements Factory<ClientModule.RetrofitConfiguration> {
  private final DefaultConfigModule module;

  public DefaultConfigModule_ProvideRetrofitConfigurationFactory(DefaultConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public ClientModule.RetrofitConfiguration get() {
    return proxyProvideRetrofitConfiguration(module);
  }

  public static DefaultConfigModule_ProvideRetrofitConfigurationFactory create(
      DefaultConfigModule module) {
    return new DefaultConfigModule_ProvideRetrofitConfigurationFactory(module);
  }

  @Nullable
  public static ClientModule.RetrofitConfiguration proxyProvideRetrofitConfiguration(
      DefaultConfigModule instance) {
    return instance.provideRetrofitConfiguration();
  }
}
