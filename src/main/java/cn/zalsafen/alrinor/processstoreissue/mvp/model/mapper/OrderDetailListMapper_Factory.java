/*
 * Creates OrderDetailListMapper objects for dependency injection. get() constructs the mapper and
 * then injects a goods transform taken from the provider, so the mapper it returns is ready to
 * use. newOrderDetailListMapper() skips that step and returns a mapper whose field is still null.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailListMapper_Factory implements Factory<OrderDetailListMapper> {
  private final Provider<OrderDetailItemGoodsTransform> mGoodsTransformProvider;

  public OrderDetailListMapper_Factory(
      Provider<OrderDetailItemGoodsTransform> mGoodsTransformProvider) {
    this.mGoodsTransformProvider = mGoodsTransformProvider;
  }

  @Override
  public OrderDetailListMapper get() {
    OrderDetailListMapper instance = new OrderDetailListMapper();
    OrderDetailListMapper_MembersInjector.injectMGoodsTransform(instance, mGoodsTransformProvider.get());
    return instance;
  }

  public static OrderDetailListMapper_Factory create(
      Provider<OrderDetailItemGoodsTransform> mGoodsTransformProvider) {
    return new OrderDetailListMapper_Factory(mGoodsTransformProvider);
  }

  public static OrderDetailListMapper newOrderDetailListMapper() {
    return new OrderDetailListMapper();
  }
}
