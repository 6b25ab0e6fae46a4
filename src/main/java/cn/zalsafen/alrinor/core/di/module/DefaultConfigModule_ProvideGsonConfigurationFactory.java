/*
 * Supplies the module's optional Gson configuration to Dagger; because the binding is @Nullable,
 * get() and the proxy skip any null check and pass null straight through when no configuration was
 * set on the builder.
 */
package cn.zalsafen.alrinor.core.di.module;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

public final class DefaultConfigModule_ProvideGsonConfigurationFactory implements Factory<ClientModule.GsonConfiguration> {
  private final DefaultConfigModule module;

  public DefaultConfigModule_ProvideGsonConfigurationFactory(DefaultConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public ClientModule.GsonConfiguration get() {
    return proxyProvideGsonConfiguration(module);
  }

  public static DefaultConfigModule_ProvideGsonConfigurationFactory create(
      DefaultConfigModule module) {
    return new DefaultConfigModule_ProvideGsonConfigurationFactory(module);
  }

  @Nullable
  public static ClientModule.GsonConfiguration proxyProvideGsonConfiguration(DefaultConfigModule instance) {
    // Returns the builder value as is; consumers receive null when gsonConfiguration was never
    // called.
    return instance.provideGsonConfiguration();
  }
}
