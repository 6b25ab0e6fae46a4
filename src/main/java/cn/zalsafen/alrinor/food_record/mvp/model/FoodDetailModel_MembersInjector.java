/*
 * Sets the Gson member on an existing FoodDetailModel, reading the provider on every injectMembers
 * call and delegating to BaseModel_MembersInjector.
 */
package cn.zalsafen.alrinor.food_record.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodDetailModel_MembersInjector implements MembersInjector<FoodDetailModel> {
  private final Provider<Gson> gsonProvider;

  public FoodDetailModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FoodDetailModel> create(Provider<Gson> gsonProvider) {
    return new FoodDetailModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(FoodDetailModel instance) {
    // Only Gson is injected here; the repository manager comes through the constructor.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
