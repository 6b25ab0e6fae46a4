/*
 * Supplies the optional OkHttp configuration to Dagger; get() and the static proxy call
 * provideOkHttpConfiguration on each use and pass null through, because the binding is marked
 * @Nullable.
 */
package cn.zalsafen.alrinor.core.di.module;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

public final class DefaultConfigModule_ProvideOkHttpConfigurationFactory implements Factory<ClientModule.OkHttpConfiguration> {
  private final DefaultConfigModule module;

  public DefaultConfigModule_ProvideOkHttpConfigurationFactory(DefaultConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public ClientModule.OkHttpConfiguration get() {
    return proxyProvideOkHttpConfiguration(module);
  }

  public static DefaultConfigModule_ProvideOkHttpConfigurationFactory create(
      DefaultConfigModule module) {
    return new DefaultConfigModule_ProvideOkHttpConfigurationFactory(module);
  }

  @Nullable
  public static ClientModule.OkHttpConfiguration proxyProvideOkHttpConfiguration(DefaultConfigModule instance) {
    // No fallback exists for this setting, so consumers must handle null.
    return instance.provideOkHttpConfiguration();
  }
}
