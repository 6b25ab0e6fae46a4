/*
 * Sets the injectable fields of an existing OrderListModel. injectMembers() draws a Gson and an
 * OrderItemTransform from their providers. It assigns Gson through BaseModel_MembersInjector and
 * transform through the static injectTransform(), which OrderListModel_Factory also uses.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderItemTransform;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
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

  /**
   * Fetches new provider values on every call and replaces any earlier ones.
   */
  @Override
  public void injectMembers(OrderListModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectTransform(instance, transformProvider.get());
  }

  /**
   * Direct assignment with no null check.
   */
  public static void injectTransform(OrderListModel instance, OrderItemTransform transform) {
    instance.transform = transform;
  }
}
