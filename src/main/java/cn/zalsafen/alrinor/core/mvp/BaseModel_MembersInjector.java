/*
 * Sets the gson field of a BaseModel from a Gson provider. injectMembers asks the provider for a
 * value on each call and passes it to the static injectGson, which can also be called directly
 * with a ready Gson.
 */
package cn.zalsafen.alrinor.core.mvp;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseModel_MembersInjector implements MembersInjector<BaseModel> {
  private final Provider<Gson> gsonProvider;

  public BaseModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<BaseModel> create(Provider<Gson> gsonProvider) {
    return new BaseModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(BaseModel instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(BaseModel instance, Gson gson) {
    // The field is assigned directly, so it must be visible from this package.
    instance.gson = gson;
  }
}
