/*
 * Sets the Gson member on an OrderSearchModel that already exists. injectMembers() reads the
 * provider once on each call.
 */
package cn.zalsafen.alrinor.rejection.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSearchModel_MembersInjector implements MembersInjector<OrderSearchModel> {
  private final Provider<Gson> gsonProvider;

  public OrderSearchModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<OrderSearchModel> create(Provider<Gson> gsonProvider) {
    return new OrderSearchModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(OrderSearchModel instance) {
    // The Gson field is assigned through the BaseModel injector.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
