/*
 * Dagger factory for LoginInfoMapper. create() always returns the single static factory, and get()
 * and newLoginInfoMapper() construct a new mapper each time.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import dagger.internal.Factory;

public final class LoginInfoMapper_Factory implements Factory<LoginInfoMapper> {
  private static final LoginInfoMapper_Factory INSTANCE = new LoginInfoMapper_Factory();

  @Override
  public LoginInfoMapper get() {
    return new LoginInfoMapper();
  }

  public static LoginInfoMapper_Factory create() {
    return INSTANCE;
  }

  public static LoginInfoMapper newLoginInfoMapper() {
    return new LoginInfoMapper();
  }
}
