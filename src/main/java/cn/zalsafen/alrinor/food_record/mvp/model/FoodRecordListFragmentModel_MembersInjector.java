/*
 * Injects Gson into an existing FoodRecordListFragmentModel. injectMembers obtains a Gson from the
 * provider and delegates to BaseModel_MembersInjector, the same step the factory applies after
 * construction.
 */
package cn.zalsafen.alrinor.food_record.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodRecordListFragmentModel_MembersInjector
    implements MembersInjector<FoodRecordListFragmentModel> {
  private final Provider<Gson> gsonProvider;

  public FoodRecordListFragmentModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FoodRecordListFragmentModel> create(
      Provider<Gson> gsonProvider) {
    return new FoodRecordListFragmentModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(FoodRecordListFragmentModel instance) {
    // Each call asks the provider again, so whether one Gson is shared depends on the provider's
    // scope.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
