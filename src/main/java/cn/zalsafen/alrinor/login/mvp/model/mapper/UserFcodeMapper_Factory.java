/*
 * Dagger factory for UserFcodeMapper. create() always returns the shared static factory, and get()
 * and newUserFcodeMapper() each construct a new mapper.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import dagger.internal.Factory;

public final class UserFcodeMapper_Factory implements Factory<UserFcodeMapper> {
  private static final UserFcodeMapper_Factory INSTANCE = new UserFcodeMapper_Factory();

  @Override
  public UserFcodeMapper get() {
    return new UserFcodeMapper();
  }

  public static UserFcodeMapper_Factory create() {
    return INSTANCE;
  }

  public static UserFcodeMapper newUserFcodeMapper() {
    return new UserFcodeMapper();
  }
}
