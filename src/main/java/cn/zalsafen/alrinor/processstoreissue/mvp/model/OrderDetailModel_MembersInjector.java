/*
 * Fills the injected fields of an OrderDetailModel that already exists, without constructing one.
 * injectMembers calls each of its four providers once and writes the Gson field on BaseModel
 * first, then the three mapper fields. The static inject methods each write one package-private
 * field directly, which lets OrderDetailModel_Factory.get() reuse them after construction. Values
 * are stored as given, with no null check.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderDetailListMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderInfoWipCompleMapper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailModel_MembersInjector implements MembersInjector<OrderDetailModel> {
  /**
   * Feeds the base-class Gson field, written through BaseModel_MembersInjector.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * This provider and the two below match the OrderDetailModel fields of the same names, one for
   * one.
   */
  private final Provider<OrderInfoWipCompleMapper> orderInfoTransformProvider;

  private final Provider<OrderDetailListMapper> mOrderDetailListMapperProvider;

  private final Provider<CreateOrderMapper> mCreateOrderProcessStoreIssueMapperProvider;

  /**
   * Only keeps the providers; values are fetched on each injectMembers call.
   */
  public OrderDetailModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<OrderInfoWipCompleMapper> orderInfoTransformProvider,
      Provider<OrderDetailListMapper> mOrderDetailListMapperProvider,
      Provider<CreateOrderMapper> mCreateOrderProcessStoreIssueMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.orderInfoTransformProvider = orderInfoTransformProvider;
    this.mOrderDetailListMapperProvider = mOrderDetailListMapperProvider;
    this.mCreateOrderProcessStoreIssueMapperProvider = mCreateOrderProcessStoreIssueMapperProvider;
  }

  /**
   * Static entry point returning the injector typed as MembersInjector.
   */
  public static MembersInjector<OrderDetailModel> create(
      Provider<Gson> gsonProvider,
      Provider<OrderInfoWipCompleMapper> orderInfoTransformProvider,
      Provider<OrderDetailListMapper> mOrderDetailListMapperProvider,
      Provider<CreateOrderMapper> mCreateOrderProcessStoreIssueMapperProvider) {
    return new OrderDetailModel_MembersInjector(
        gsonProvider,
        orderInfoTransformProvider,
        mOrderDetailListMapperProvider,
        mCreateOrderProcessStoreIssueMapperProvider);
  }

  /**
   * The base-class field is set before the subclass fields, the same order the factory uses.
   */
  @Override
  public void injectMembers(OrderDetailModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectOrderInfoTransform(instance, orderInfoTransformProvider.get());
    injectMOrderDetailListMapper(instance, mOrderDetailListMapperProvider.get());
    injectMCreateOrderProcessStoreIssueMapper(
        instance, mCreateOrderProcessStoreIssueMapperProvider.get());
  }

  /**
   * Sets the mapper getOrderHeaderInfo needs; a second call overwrites the first.
   */
  public static void injectOrderInfoTransform(
      OrderDetailModel instance, OrderInfoWipCompleMapper orderInfoTransform) {
    instance.orderInfoTransform = orderInfoTransform;
  }

  /**
   * Sets the mapper getOrderGoodsList needs.
   */
  public static void injectMOrderDetailListMapper(
      OrderDetailModel instance, OrderDetailListMapper mOrderDetailListMapper) {
    instance.mOrderDetailListMapper = mOrderDetailListMapper;
  }

  /**
   * Sets the mapper whose reverse direction add uses to build its request.
   */
  public static void injectMCreateOrderProcessStoreIssueMapper(
      OrderDetailModel instance, CreateOrderMapper mCreateOrderProcessStoreIssueMapper) {
    instance.mCreateOrderProcessStoreIssueMapper = mCreateOrderProcessStoreIssueMapper;
  }
}
