/*
 * Fills the members SearchModel inherits from BaseModel on an instance that already exists.
 * injectMembers asks the Gson provider on each call and hands the value to the BaseModel injector,
 * as SearchModel declares no injected fields of its own.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.data;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchModel_MembersInjector implements MembersInjector<SearchModel> {
  private final Provider<Gson> gsonProvider;

  public SearchModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SearchModel> create(Provider<Gson> gsonProvider) {
    return new SearchModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(SearchModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
