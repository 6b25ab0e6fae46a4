/*
 * Fills the injectable fields of an OrderListModel that already exists. injectMembers takes a Gson
 * from its provider and hands it to the base-model injector, then takes an OrderItemTransform and
 * stores it in the model's transform field. Both providers are kept from construction and asked
 * again on every injectMembers call.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderItemTransform;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListModel_MembersInjector implements MembersInjector<OrderListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OrderItemTransform> transformProvider;

  public OrderListModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<OrderItemTransform> transformProvider) {
    this.gsonProvider = gsonProvider;
    this.transformProvider = transformProvider;
  }

  public static MembersInjector<OrderListModel> create(
      Provider<Gson> gsonProvider, Provider<OrderItemTransform> transformProvider) {
    return new OrderListModel_MembersInjector(gsonProvider, transformProvider);
  }

  @Override
  public void injectMembers(OrderListModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectTransform(instance, transformProvider.get());
  }

  /**
   * This is static so code holding a model and a transform can set the field without building an
   * injector. It writes the field directly and does no null check.
   */
  public static void injectTransform(OrderListModel instance, OrderItemTransform transform) {
    instance.transform = transform;
  }
}
