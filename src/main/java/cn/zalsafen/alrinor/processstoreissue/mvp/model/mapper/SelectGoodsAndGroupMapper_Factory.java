/*
 * Hands SelectGoodsAndGroupMapper to Dagger through one shared factory instance. get and
 * newSelectGoodsAndGroupMapper each build a new mapper, which needs no constructor arguments.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import dagger.internal.Factory;

public final class SelectGoodsAndGroupMapper_Factory implements Factory<SelectGoodsAndGroupMapper> {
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
