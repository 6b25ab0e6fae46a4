/*
 * Dagger factory for UserMapper. create() returns the shared INSTANCE factory, and get() or
 * newUserMapper() construct a new mapper on each call.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import dagger.internal.Factory;

public final class UserMapper_Factory implements Factory<UserMapper> {
  private static final UserMapper_Factory INSTANCE = new UserMapper_Factory();

  @Override
  public UserMapper get() {
    return new UserMapper();
  }

  public static UserMapper_Factory create() {
    return INSTANCE;
  }

  public static UserMapper newUserMapper() {
    return new UserMapper();
  }
}
