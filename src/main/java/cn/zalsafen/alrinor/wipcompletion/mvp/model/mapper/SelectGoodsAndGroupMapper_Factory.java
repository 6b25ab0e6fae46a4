/*
 * Dagger factory for SelectGoodsAndGroupMapper. create() returns the one INSTANCE factory, while
 * get() and newSelectGoodsAndGroupMapper() build a new mapper on each call.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import dagger.internal.Factory;

public final class SelectGoodsAndGroupMapper_Factory implements Factory<SelectGoodsAndGroupMapper> {
  private static final SelectGoodsAndGroupMapper_Factory INSTANCE = new SelectGoodsAndGroupMapper_Factory();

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
