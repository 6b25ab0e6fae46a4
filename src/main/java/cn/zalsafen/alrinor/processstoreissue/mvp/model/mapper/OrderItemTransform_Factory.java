/*
 * Lets Dagger obtain OrderItemTransform. create returns one shared factory, while get and
 * newOrderItemTransform each construct a fresh mapper that has no dependencies.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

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
