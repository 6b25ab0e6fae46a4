/*
 * Sets Gson on an already built ModifyOrderInfoModel through the BaseModel injector, since the
 * model declares no injected members of its own.
 */
package cn.zalsafen.alrinor.rejection.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyOrderInfoModel_MembersInjector
    implements MembersInjector<ModifyOrderInfoModel> {
  private final Provider<Gson> gsonProvider;

  public ModifyOrderInfoModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ModifyOrderInfoModel> create(Provider<Gson> gsonProvider) {
    return new ModifyOrderInfoModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ModifyOrderInfoModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
