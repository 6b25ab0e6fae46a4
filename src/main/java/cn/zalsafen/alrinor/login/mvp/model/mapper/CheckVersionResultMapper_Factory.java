/*
 * Dagger factory for CheckVersionResultMapper. create() always returns the same static factory,
 * while get() and newCheckVersionResultMapper() each construct a new mapper, because it has no
 * dependencies.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import dagger.internal.Factory;

public final class CheckVersionResultMapper_Factory implements Factory<CheckVersionResultMapper> {
  private static final CheckVersionResultMapper_Factory INSTANCE = new CheckVersionResultMapper_Factory();

  @Override
  public CheckVersionResultMapper get() {
    return new CheckVersionResultMapper();
  }

  public static CheckVersionResultMapper_Factory create() {
    return INSTANCE;
  }

  public static CheckVersionResultMapper newCheckVersionResultMapper() {
    return new CheckVersionResultMapper();
  }
}
