/*
 * Supplies OrderInfoWipCompleMapper instances through Dagger's Factory interface. One shared
 * factory object serves every caller, while each get() or newOrderInfoWipCompleMapper() call
 * builds a fresh mapper.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import dagger.internal.Factory;

public final class OrderInfoWipCompleMapper_Factory implements Factory<OrderInfoWipCompleMapper> {
  private static final OrderInfoWipCompleMapper_Factory INSTANCE =
      new OrderInfoWipCompleMapper_Factory();

  @Override
  public OrderInfoWipCompleMapper get() {
    return new OrderInfoWipCompleMapper();
  }

  public static OrderInfoWipCompleMapper_Factory create() {
    return INSTANCE;
  }

  public static OrderInfoWipCompleMapper newOrderInfoWipCompleMapper() {
    return new OrderInfoWipCompleMapper();
  }
}
