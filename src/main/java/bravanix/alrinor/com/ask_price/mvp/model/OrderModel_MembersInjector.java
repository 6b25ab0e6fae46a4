/*
 * Sets the Gson field of an existing OrderModel by drawing from its provider and delegating to
 * BaseModel_MembersInjector; OrderModel declares no injectable fields of its own.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OrderModel_MembersInjector implements MembersInjector<OrderModel> {
  private final Provider<Gson> gsonProvider;

  public OrderModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<OrderModel> create(Provider<Gson> gsonProvider) {
    return new OrderModel_MembersInjector(gsonProvider);
  }

  /**
   * Fetches Gson anew on each call and replaces any earlier value.
   */
  @Override
  public void injectMembers(OrderModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
