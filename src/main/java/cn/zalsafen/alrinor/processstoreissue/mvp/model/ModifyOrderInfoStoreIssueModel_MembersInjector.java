/*
 * Fills the field-injected members of an existing ModifyOrderInfoStoreIssueModel. injectMembers
 * takes the Gson, DepotMapper and UserMapper from its providers and assigns them, passing the Gson
 * through BaseModel's injector. ModifyOrderInfoStoreIssueModel_Factory also calls the static
 * setters after construction, so both creation paths write the same fields.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.DepotMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.UserMapper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyOrderInfoStoreIssueModel_MembersInjector implements MembersInjector<ModifyOrderInfoStoreIssueModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<DepotMapper> mDepotMapperProvider;

  private final Provider<UserMapper> mUserMapperProvider;

  public ModifyOrderInfoStoreIssueModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<DepotMapper> mDepotMapperProvider,
      Provider<UserMapper> mUserMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.mDepotMapperProvider = mDepotMapperProvider;
    this.mUserMapperProvider = mUserMapperProvider;
  }

  public static MembersInjector<ModifyOrderInfoStoreIssueModel> create(
      Provider<Gson> gsonProvider,
      Provider<DepotMapper> mDepotMapperProvider,
      Provider<UserMapper> mUserMapperProvider) {
    return new ModifyOrderInfoStoreIssueModel_MembersInjector(gsonProvider, mDepotMapperProvider, mUserMapperProvider);
  }

  @Override
  public void injectMembers(ModifyOrderInfoStoreIssueModel instance) {
    // Calling injectMembers again overwrites all three fields with whatever the providers return
    // then.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectMDepotMapper(instance, mDepotMapperProvider.get());
    injectMUserMapper(instance, mUserMapperProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the model's package.
   */
  public static void injectMDepotMapper(ModifyOrderInfoStoreIssueModel instance, DepotMapper mDepotMapper) {
    instance.mDepotMapper = mDepotMapper;
  }

  public static void injectMUserMapper(ModifyOrderInfoStoreIssueModel instance, UserMapper mUserMapper) {
    instance.mUserMapper = mUserMapper;
  }
}
