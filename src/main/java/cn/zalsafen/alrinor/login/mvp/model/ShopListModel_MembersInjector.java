/*
 * Injects the Gson into an existing ShopListModel through BaseModel_MembersInjector, as
 * ShopListModel has no injected fields of its own; the provider is read on every injectMembers
 * call.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopListModel_MembersInjector implements MembersInjector<ShopListModel> {
  private final Provider<Gson> gsonProvider;

  public ShopListModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ShopListModel> create(Provider<Gson> gsonProvider) {
    return new ShopListModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ShopListModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
