/*
 * Injects the only field a SummaryModel needs after construction, the Gson instance declared by
 * BaseModel. It delegates to BaseModel's own injector, so any change there applies here too.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryModel_MembersInjector implements MembersInjector<SummaryModel> {
  private final Provider<Gson> gsonProvider;

  public SummaryModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SummaryModel> create(Provider<Gson> gsonProvider) {
    return new SummaryModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(SummaryModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
