/*
 * Fills the injectable fields of an OrderDetailModel that already exists. injectMembers() takes
 * one value from each of four providers, sets Gson through BaseModel_MembersInjector and sets the
 * three mappers through this class's static setters. OrderDetailModel_Factory reuses those same
 * static setters after constructor injection, so both paths assign fields the same way. Nothing
 * here constructs the model or touches its repository manager.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderDetailListMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderInfoWipCompleMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OrderDetailModel_MembersInjector implements MembersInjector<OrderDetailModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OrderInfoWipCompleMapper> orderInfoTransformProvider;

  private final Provider<OrderDetailListMapper> mOrderDetailListMapperProvider;

  private final Provider<CreateOrderMapper> mCreateOrderProcessStoreIssueMapperProvider;

  public OrderDetailModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<OrderInfoWipCompleMapper> orderInfoTransformProvider,
      Provider<OrderDetailListMapper> mOrderDetailListMapperProvider,
      Provider<CreateOrderMapper> mCreateOrderProcessStoreIssueMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.orderInfoTransformProvider = orderInfoTransformProvider;
    this.mOrderDetailListMapperProvider = mOrderDetailListMapperProvider;
    this.mCreateOrderProcessStoreIssueMapperProvider =
        mCreateOrderProcessStoreIssueMapperProvider;
  }

  /**
   * Wraps the providers without resolving them; values are pulled only when injectMembers() runs.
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
   * Each call draws a fresh value from every provider, so injecting the same instance twice
   * replaces all four fields. A null from a provider is assigned as is, leaving that field null.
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
   * Plain assignment with no null check. OrderDetailModel_Factory.get() also calls it, right after
   * construction.
   */
  public static void injectOrderInfoTransform(
      OrderDetailModel instance, OrderInfoWipCompleMapper orderInfoTransform) {
    instance.orderInfoTransform = orderInfoTransform;
  }

  public static void injectMOrderDetailListMapper(
      OrderDetailModel instance, OrderDetailListMapper mOrderDetailListMapper) {
    instance.mOrderDetailListMapper = mOrderDetailListMapper;
  }

  /**
   * Like the other setters, this overwrites any earlier value of the field holding the
   * CreateOrderMapper.
   */
  public static void injectMCreateOrderProcessStoreIssueMapper(
      OrderDetailModel instance, CreateOrderMapper mCreateOrderProcessStoreIssueMapper) {
    instance.mCreateOrderProcessStoreIssueMapper = mCreateOrderProcessStoreIssueMapper;
  }
}
