/*
 * Sets Gson on an already constructed FoodRecordDetailFragmentModel. injectMembers hands the Gson
 * from the provider to BaseModel_MembersInjector, the same step the factory performs after
 * construction.
 */
package cn.zalsafen.alrinor.food_record.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodRecordDetailFragmentModel_MembersInjector
    implements MembersInjector<FoodRecordDetailFragmentModel> {
  private final Provider<Gson> gsonProvider;

  public FoodRecordDetailFragmentModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FoodRecordDetailFragmentModel> create(Provider<Gson> gsonProvider) {
    return new FoodRecordDetailFragmentModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(FoodRecordDetailFragmentModel instance) {
    // A value is pulled from the provider on each call, so whether instances share one Gson
    // depends on how the provider is scoped.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
