/*
 * Supplies OrderItemTransform for injection. create() hands out one shared factory that holds no
 * state, while get() and newOrderItemTransform() each build a new mapper.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.mapper;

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
