/*
 * Provides OrderDetailItemGoodsTransform instances. The transform has no injected fields, so one
 * static factory serves all callers, and each get() returns a newly constructed transform.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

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
