/*
 * Dagger factory for WarningMessageDetailsMapper. create() returns one shared static factory,
 * while get() and newWarningMessageDetailsMapper() each build a new mapper, because its
 * constructor takes no dependencies.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import dagger.internal.Factory;

public final class WarningMessageDetailsMapper_Factory implements Factory<WarningMessageDetailsMapper> {
  private static final WarningMessageDetailsMapper_Factory INSTANCE = new WarningMessageDetailsMapper_Factory();

  @Override
  public WarningMessageDetailsMapper get() {
    return new WarningMessageDetailsMapper();
  }

  public static WarningMessageDetailsMapper_Factory create() {
    return INSTANCE;
  }

  public static WarningMessageDetailsMapper newWarningMessageDetailsMapper() {
    return new WarningMessageDetailsMapper();
  }
}
