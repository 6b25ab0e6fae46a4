/*
 * Dagger factory for the mapper: create() hands out one shared factory instance, while get() and
 * newLoginParamMapper() each build a new mapper on every call.
 */
package cn.zalsafen.alrinor.core.utils.userPrivilege.bean;

import dagger.internal.Factory;

public final class LoginParamMapper_Factory implements Factory<LoginParamMapper> {
  private static final LoginParamMapper_Factory INSTANCE = new LoginParamMapper_Factory();

  @Override
  public LoginParamMapper get() {
    return new LoginParamMapper();
  }

  public static LoginParamMapper_Factory create() {
    return INSTANCE;
  }

  public static LoginParamMapper newLoginParamMapper() {
    return new LoginParamMapper();
  }
}
