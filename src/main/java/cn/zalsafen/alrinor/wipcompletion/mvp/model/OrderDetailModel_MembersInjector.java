/*
 * Injects Gson and the two mappers into an OrderDetailModel that already exists. Each
 * injectMembers call takes one value from each provider and writes them in a fixed order: Gson
 * through BaseModel_MembersInjector, then the order-info mapper, then the goods mapper.
 * OrderDetailModel_Factory shares the static setters.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderDetailItemGoodsTransform;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderInfoWipCompleMapper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailModel_MembersInjector implements MembersInjector<OrderDetailModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OrderInfoWipCompleMapper> orderInfoTransformProvider;

  private final Provider<OrderDetailItemGoodsTransform> orderGoodsTransformProvider;

  public OrderDetailModel_MembersInjector(
      Provider<Gson> gsonProvider, 
      Provider<OrderInfoWipCompleMapper> orderInfoTransformProvider, 
      Provider<OrderDetailItemGoodsTransform> orderGoodsTransformProvider) {
    this.gsonProvider = gsonProvider;
    this.orderInfoTransformProvider = orderInfoTransformProvider;
    this.orderGoodsTransformProvider = orderGoodsTransformProvider;
  }

  public static MembersInjector<OrderDetailModel> create(
      Provider<Gson> gsonProvider, 
      Provider<OrderInfoWipCompleMapper> orderInfoTransformProvider, 
      Provider<OrderDetailItemGoodsTransform> orderGoodsTransformProvider) {
    return new OrderDetailModel_MembersInjector(gsonProvider, orderInfoTransformProvider, orderGoodsTransformProvider);
  }

  @Override
  public void injectMembers(OrderDetailModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectOrderInfoTransform(instance, orderInfoTransformProvider.get());
    injectOrderGoodsTransform(instance, orderGoodsTransformProvider.get());
  }

  /**
   * Writes the package-private field directly, so the field name and this setter must change
   * together.
   */
  public static void injectOrderInfoTransform(OrderDetailModel instance, OrderInfoWipCompleMapper orderInfoTransform) {
    instance.orderInfoTransform = orderInfoTransform;
  }

  /**
   * Sets the mapper that getOrderGoodsList's map lambda uses.
   */
  public static void injectOrderGoodsTransform(OrderDetailModel instance, OrderDetailItemGoodsTransform orderGoodsTransform) {
    instance.orderGoodsTransform = orderGoodsTransform;
  }
}
