/*
 * Injects fields into an OrderListModel that already exists, setting Gson through BaseModel's
 * injector and then the order transform. OrderListModel_Factory also reuses the static
 * injectTransform.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderItemTransform;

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
   * Assigns the field directly, which works because transform is package-private and this class
   * shares its package; making the field private would break this.
   */
  public static void injectTransform(OrderListModel instance, OrderItemTransform transform) {
    instance.transform = transform;
  }
}
