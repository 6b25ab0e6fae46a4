/*
 * Dagger factory for ShopMapper. create() returns one static factory, and get() and
 * newShopMapper() construct a new mapper per call.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import dagger.internal.Factory;

public final class ShopMapper_Factory implements Factory<ShopMapper> {
  private static final ShopMapper_Factory INSTANCE = new ShopMapper_Factory();

  @Override
  public ShopMapper get() {
    return new ShopMapper();
  }

  public static ShopMapper_Factory create() {
    return INSTANCE;
  }

  public static ShopMapper newShopMapper() {
    return new ShopMapper();
  }
}
