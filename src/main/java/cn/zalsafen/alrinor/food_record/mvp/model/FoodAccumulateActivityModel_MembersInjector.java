/*
 * Sets the Gson member on an existing FoodAccumulateActivityModel. It reads the provider on every
 * injectMembers call and leaves the assignment to BaseModel_MembersInjector.
 */
package cn.zalsafen.alrinor.food_record.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodAccumulateActivityModel_MembersInjector
    implements MembersInjector<FoodAccumulateActivityModel> {
  private final Provider<Gson> gsonProvider;

  public FoodAccumulateActivityModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FoodAccumulateActivityModel> create(Provider<Gson> gsonProvider) {
    return new FoodAccumulateActivityModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(FoodAccumulateActivityModel instance) {
    // Only Gson is injected here; the repository manager is supplied through the constructor.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
