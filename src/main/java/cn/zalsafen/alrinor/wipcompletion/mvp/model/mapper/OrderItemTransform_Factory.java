/*
 * Dagger factory for OrderItemTransform. One shared factory comes from create(), and each get() or
 * newOrderItemTransform() call yields a new transform.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import dagger.internal.Factory;

public final class OrderItemTransform_Factory implements Factory<OrderItemTransform> {
  private static final OrderItemTransform_Factory INSTANCE = new OrderItemTransform_Factory();

  @Override
  public OrderItemTransform get() {
    return new OrderItemTransform();
  }

  public static OrderItemTransform_Factory create() {
    return INSTANCE;
  }

  public static OrderItemTransform newOrderItemTransform() {
    return new OrderItemTransform();
  }
}
