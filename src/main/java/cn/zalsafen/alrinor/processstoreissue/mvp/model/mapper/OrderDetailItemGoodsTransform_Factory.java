/*
 * Dependency-injection factory for OrderDetailItemGoodsTransform. The mapper takes nothing from
 * injection, so create() returns a single static factory. Both get() and
 * newOrderDetailItemGoodsTransform() return a newly constructed mapper on each call.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import dagger.internal.Factory;

public final class OrderDetailItemGoodsTransform_Factory implements Factory<OrderDetailItemGoodsTransform> {
  private static final OrderDetailItemGoodsTransform_Factory INSTANCE = new OrderDetailItemGoodsTransform_Factory();

  @Override
  public OrderDetailItemGoodsTransform get() {
    return new OrderDetailItemGoodsTransform();
  }

  public static OrderDetailItemGoodsTransform_Factory create() {
    return INSTANCE;
  }

  public static OrderDetailItemGoodsTransform newOrderDetailItemGoodsTransform() {
    return new OrderDetailItemGoodsTransform();
  }
}
