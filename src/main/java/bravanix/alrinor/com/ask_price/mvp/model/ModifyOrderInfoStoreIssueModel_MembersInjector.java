/*
 * Sets the field-injected members of an existing ModifyOrderInfoStoreIssueModel: the Gson field
 * inherited from BaseModel, then the depot and user mappers. injectMembers resolves each provider
 * at call time. The static per-field helpers are also what the model's factory calls, so both ways
 * of creating the model set the fields identically.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import bravanix.alrinor.com.ask_price.mvp.model.mapper.DepotMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.UserMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so which objects are injected is decided when injectMembers
 * runs.
 */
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
    return new ModifyOrderInfoStoreIssueModel_MembersInjector(
        gsonProvider, mDepotMapperProvider, mUserMapperProvider);
  }

  /**
   * Calling this again on one instance replaces all three fields with newly provided values.
   */
  @Override
  public void injectMembers(ModifyOrderInfoStoreIssueModel instance) {
    // Base-class field first, then the model's own fields, the same order that
    // ModifyOrderInfoStoreIssueModel_Factory.get uses.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectMDepotMapper(instance, mDepotMapperProvider.get());
    injectMUserMapper(instance, mUserMapperProvider.get());
  }

  /**
   * Direct write to a package-private field, possible only because this class shares the model's
   * package.
   */
  public static void injectMDepotMapper(
      ModifyOrderInfoStoreIssueModel instance, DepotMapper mDepotMapper) {
    instance.mDepotMapper = mDepotMapper;
  }

  /**
   * Supplies the mapper that getManager applies to the getUser response data.
   */
  public static void injectMUserMapper(
      ModifyOrderInfoStoreIssueModel instance, UserMapper mUserMapper) {
    instance.mUserMapper = mUserMapper;
  }
}
