/*
 * Supplies SelectGoodsAndGroupMapper for injection. create() returns one shared factory that holds
 * no state, and get() and newSelectGoodsAndGroupMapper() each construct a separate new mapper.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.mapper;

import dagger.internal.Factory;

public final class SelectGoodsAndGroupMapper_Factory
    implements Factory<SelectGoodsAndGroupMapper> {
  private static final SelectGoodsAndGroupMapper_Factory INSTANCE =
      new SelectGoodsAndGroupMapper_Factory();

  @Override
  public SelectGoodsAndGroupMapper get() {
    return new SelectGoodsAndGroupMapper();
  }

  public static SelectGoodsAndGroupMapper_Factory create() {
    return INSTANCE;
  }

  public static SelectGoodsAndGroupMapper newSelectGoodsAndGroupMapper() {
    return new SelectGoodsAndGroupMapper();
  }
}
