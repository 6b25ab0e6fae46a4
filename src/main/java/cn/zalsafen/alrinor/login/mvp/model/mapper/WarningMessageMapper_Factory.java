/*
 * Dagger factory for the warning-message mapper: get takes a details mapper from the provider and
 * builds a new mapper on every call, and this class caches none.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarningMessageMapper_Factory implements Factory<WarningMessageMapper> {
  private final Provider<WarningMessageDetailsMapper> messageDetailsMapperProvider;

  public WarningMessageMapper_Factory(
      Provider<WarningMessageDetailsMapper> messageDetailsMapperProvider) {
    this.messageDetailsMapperProvider = messageDetailsMapperProvider;
  }

  @Override
  public WarningMessageMapper get() {
    return new WarningMessageMapper(messageDetailsMapperProvider.get());
  }

  public static WarningMessageMapper_Factory create(
      Provider<WarningMessageDetailsMapper> messageDetailsMapperProvider) {
    return new WarningMessageMapper_Factory(messageDetailsMapperProvider);
  }

  /**
   * Builds a mapper straight from a details mapper the caller already holds, without going through
   * the provider.
   */
  public static WarningMessageMapper newWarningMessageMapper(
      WarningMessageDetailsMapper messageDetailsMapper) {
    return new WarningMessageMapper(messageDetailsMapper);
  }
}
