/*
 * Sets the Gson member on an OrderListModel that already exists. injectMembers() reads the
 * provider once on each call.
 */
package cn.zalsafen.alrinor.rejection.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListModel_MembersInjector implements MembersInjector<OrderListModel> {
  private final Provider<Gson> gsonProvider;

  public OrderListModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<OrderListModel> create(Provider<Gson> gsonProvider) {
    return new OrderListModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(OrderListModel instance) {
    // Only the Gson field is set, and it goes through the BaseModel injector.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
