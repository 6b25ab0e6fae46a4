/*
 * Dagger factory for FeeInfoMapper. create() returns one static factory, while get() and
 * newFeeInfoMapper() build a new mapper per call.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import dagger.internal.Factory;

public final class FeeInfoMapper_Factory implements Factory<FeeInfoMapper> {
  private static final FeeInfoMapper_Factory INSTANCE = new FeeInfoMapper_Factory();

  @Override
  public FeeInfoMapper get() {
    return new FeeInfoMapper();
  }

  public static FeeInfoMapper_Factory create() {
    return INSTANCE;
  }

  public static FeeInfoMapper newFeeInfoMapper() {
    return new FeeInfoMapper();
  }
}
