/*
 * Sets the single injectable field of a ManualVerifyModel, the Gson inherited from BaseModel. Each
 * injectMembers call delegates to BaseModel_MembersInjector with a value taken from the Gson
 * provider.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualVerifyModel_MembersInjector implements MembersInjector<ManualVerifyModel> {
  private final Provider<Gson> gsonProvider;

  public ManualVerifyModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ManualVerifyModel> create(Provider<Gson> gsonProvider) {
    return new ManualVerifyModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ManualVerifyModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
