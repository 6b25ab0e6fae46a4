/*
 * Sets the Gson member on an already constructed CreateFoodRecordActivityModel. It reads a fresh
 * value from the provider on every injectMembers call and hands the assignment to
 * BaseModel_MembersInjector.
 */
package cn.zalsafen.alrinor.food_record.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateFoodRecordActivityModel_MembersInjector
    implements MembersInjector<CreateFoodRecordActivityModel> {
  private final Provider<Gson> gsonProvider;

  public CreateFoodRecordActivityModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CreateFoodRecordActivityModel> create(
      Provider<Gson> gsonProvider) {
    return new CreateFoodRecordActivityModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(CreateFoodRecordActivityModel instance) {
    // Only the Gson member is injected here; the repository manager arrives through the
    // constructor instead.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
