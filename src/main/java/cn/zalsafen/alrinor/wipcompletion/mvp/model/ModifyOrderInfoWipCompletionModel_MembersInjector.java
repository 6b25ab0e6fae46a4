/*
 * Dagger MembersInjector that fills the injectable fields of an existing
 * ModifyOrderInfoWipCompletionModel. It sets the Gson field through BaseModel_MembersInjector
 * first, then the depot and user mappers. The static inject methods each assign one
 * package-private field directly, and the model's factory uses them as well.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.DepotMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.UserMapper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyOrderInfoWipCompletionModel_MembersInjector implements MembersInjector<ModifyOrderInfoWipCompletionModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<DepotMapper> mDepotMapperProvider;

  private final Provider<UserMapper> mUserMapperProvider;

  public ModifyOrderInfoWipCompletionModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<DepotMapper> mDepotMapperProvider,
      Provider<UserMapper> mUserMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.mDepotMapperProvider = mDepotMapperProvider;
    this.mUserMapperProvider = mUserMapperProvider;
  }

  public static MembersInjector<ModifyOrderInfoWipCompletionModel> create(
      Provider<Gson> gsonProvider,
      Provider<DepotMapper> mDepotMapperProvider,
      Provider<UserMapper> mUserMapperProvider) {
    return new ModifyOrderInfoWipCompletionModel_MembersInjector(gsonProvider, mDepotMapperProvider, mUserMapperProvider);
  }

  @Override
  public void injectMembers(ModifyOrderInfoWipCompletionModel instance) {
    // Each call asks the providers again and overwrites whatever the fields held before.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectMDepotMapper(instance, mDepotMapperProvider.get());
    injectMUserMapper(instance, mUserMapperProvider.get());
  }

  /**
   * The assignment has no null check, so a null mapper stays in the field until getDepotList tries
   * to map a response.
   */
  public static void injectMDepotMapper(
      ModifyOrderInfoWipCompletionModel instance, DepotMapper mDepotMapper) {
    instance.mDepotMapper = mDepotMapper;
  }

  public static void injectMUserMapper(
      ModifyOrderInfoWipCompletionModel instance, UserMapper mUserMapper) {
    instance.mUserMapper = mUserMapper;
  }
}
