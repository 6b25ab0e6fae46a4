/*
 * Dagger factory for OrderDetailItemGoodsTransform. get() and newOrderDetailItemGoodsTransform()
 * each build a new transform with its no-argument constructor. create() always hands back the one
 * factory kept in INSTANCE, which works because the factory holds no state.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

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
