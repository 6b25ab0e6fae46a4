/*
 * Dagger factory for OrderInfoWipCompleMapper. create() returns the single factory in INSTANCE,
 * while get() and newOrderInfoWipCompleMapper() construct a new mapper on every call.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import dagger.internal.Factory;

public final class OrderInfoWipCompleMapper_Factory implements Factory<OrderInfoWipCompleMapper> {
  private static final OrderInfoWipCompleMapper_Factory INSTANCE = new OrderInfoWipCompleMapper_Factory();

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
