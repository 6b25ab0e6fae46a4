/*
 * Fills in Gson on an existing FoodRecordListActivityModel. injectMembers takes a Gson from the
 * provider and passes it to BaseModel_MembersInjector, mirroring the factory's post-construction
 * step.
 */
package cn.zalsafen.alrinor.food_record.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodRecordListActivityModel_MembersInjector
    implements MembersInjector<FoodRecordListActivityModel> {
  private final Provider<Gson> gsonProvider;

  public FoodRecordListActivityModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FoodRecordListActivityModel> create(Provider<Gson> gsonProvider) {
    return new FoodRecordListActivityModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(FoodRecordListActivityModel instance) {
    // The provider is consulted on each call; sharing of a single Gson across models depends on
    // its scope.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
