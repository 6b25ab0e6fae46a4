/*
 * Injects the Gson into a ScanningVerifyModel that already exists. On every injectMembers call it
 * fetches a Gson from the held provider and passes the assignment to the base-model injector. This
 * is the only field set here, because the model declares no injectable fields of its own.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanningVerifyModel_MembersInjector implements MembersInjector<ScanningVerifyModel> {
  private final Provider<Gson> gsonProvider;

  public ScanningVerifyModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ScanningVerifyModel> create(Provider<Gson> gsonProvider) {
    return new ScanningVerifyModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ScanningVerifyModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
