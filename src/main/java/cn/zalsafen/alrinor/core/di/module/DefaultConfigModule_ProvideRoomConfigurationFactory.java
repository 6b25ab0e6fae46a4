/*
 * Dagger factory for the module's Room configuration: each get call goes through the static proxy
 * to provideRoomConfiguration on the stored module. Because the return is declared nullable, no
 * precondition guards it, and a null value reaches the injection site unchanged.
 */
package cn.zalsafen.alrinor.core.di.module;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

public final class DefaultConfigModule_ProvideRoomConfigurationFactory implements Factory<ClientModule.RoomConfiguration> {
  private final DefaultConfigModule module;

  public DefaultConfigModule_ProvideRoomConfigurationFactory(DefaultConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public ClientModule.RoomConfiguration get() {
    return proxyProvideRoomConfiguration(module);
  }

  public static DefaultConfigModule_ProvideRoomConfigurationFactory create(
      DefaultConfigModule module) {
    return new DefaultConfigModule_ProvideRoomConfigurationFactory(module);
  }

  @Nullable
  public static ClientModule.RoomConfiguration proxyProvideRoomConfiguration(
      DefaultConfigModule instance) {
    return instance.provideRoomConfiguration();
  }
}
