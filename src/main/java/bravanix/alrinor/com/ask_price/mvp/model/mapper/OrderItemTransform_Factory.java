/*
 * Supplies OrderItemTransform through Dagger's Factory interface. create() hands back one shared
 * factory object, while get() and newOrderItemTransform() build a new transform on every call, so
 * no instance is reused.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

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
