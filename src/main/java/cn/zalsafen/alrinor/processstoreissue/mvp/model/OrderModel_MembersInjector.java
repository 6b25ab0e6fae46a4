/*
 * Injects into an existing OrderModel, and since OrderModel declares no injected fields of its
 * own, the only step is setting Gson through BaseModel's injector.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderModel_MembersInjector implements MembersInjector<OrderModel> {
  private final Provider<Gson> gsonProvider;

  public OrderModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<OrderModel> create(Provider<Gson> gsonProvider) {
    return new OrderModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(OrderModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
