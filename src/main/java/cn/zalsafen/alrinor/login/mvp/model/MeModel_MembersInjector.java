/*
 * Injects only the Gson into an existing MeModel, through BaseModel_MembersInjector, since MeModel
 * declares no injected fields of its own; the provider is read on every call.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeModel_MembersInjector implements MembersInjector<MeModel> {
  private final Provider<Gson> gsonProvider;

  public MeModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MeModel> create(Provider<Gson> gsonProvider) {
    return new MeModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(MeModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
