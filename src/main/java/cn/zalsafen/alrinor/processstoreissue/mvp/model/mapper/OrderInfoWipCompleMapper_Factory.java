/*
 * Supplies OrderInfoWipCompleMapper instances to Dagger through one shared, stateless factory
 * object. Each get or newOrderInfoWipCompleMapper call builds a new mapper, so callers never share
 * a mapper through this factory.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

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
