/*
 * Sets the Gson member on an already constructed FoodRecordDetailActivityModel. It reads a fresh
 * value from the provider on every injectMembers call and hands the assignment to
 * BaseModel_MembersInjector.
 */
package cn.zalsafen.alrinor.food_record.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodRecordDetailActivityModel_MembersInjector
    implements MembersInjector<FoodRecordDetailActivityModel> {
  private final Provider<Gson> gsonProvider;

  public FoodRecordDetailActivityModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FoodRecordDetailActivityModel> create(Provider<Gson> gsonProvider) {
    return new FoodRecordDetailActivityModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(FoodRecordDetailActivityModel instance) {
    // Only the Gson member is injected here; the repository manager arrives through the
    // constructor instead.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
