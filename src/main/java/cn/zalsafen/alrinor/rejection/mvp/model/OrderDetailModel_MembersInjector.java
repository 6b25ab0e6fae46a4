/*
 * Sets the Gson member on an OrderDetailModel that already exists. injectMembers() asks the
 * provider for a Gson on every call, so scoping of that provider decides whether instances share
 * one Gson.
 */
package cn.zalsafen.alrinor.rejection.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailModel_MembersInjector implements MembersInjector<OrderDetailModel> {
  private final Provider<Gson> gsonProvider;

  public OrderDetailModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<OrderDetailModel> create(Provider<Gson> gsonProvider) {
    return new OrderDetailModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(OrderDetailModel instance) {
    // This injector sets only the Gson field, and it does so through the BaseModel injector.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
