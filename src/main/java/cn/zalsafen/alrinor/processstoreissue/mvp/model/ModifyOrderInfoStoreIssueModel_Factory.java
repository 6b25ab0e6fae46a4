/*
 * Dagger factory for ModifyOrderInfoStoreIssueModel. get() constructs the model with the
 * repository manager from its provider. It then fills the BaseModel Gson field and the depot and
 * user mapper fields in turn through the static injector setters. create builds the factory from
 * four providers, and newModifyOrderInfoStoreIssueModel returns an instance with no fields
 * injected.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.DepotMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.UserMapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyOrderInfoStoreIssueModel_Factory implements Factory<ModifyOrderInfoStoreIssueModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DepotMapper> mDepotMapperProvider;

  private final Provider<UserMapper> mUserMapperProvider;

  public ModifyOrderInfoStoreIssueModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<DepotMapper> mDepotMapperProvider,
      Provider<UserMapper> mUserMapperProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.mDepotMapperProvider = mDepotMapperProvider;
    this.mUserMapperProvider = mUserMapperProvider;
  }

  @Override
  public ModifyOrderInfoStoreIssueModel get() {
    // Construction comes first; gson and both mapper fields stay null until the setters below run.
    ModifyOrderInfoStoreIssueModel instance = 
        new ModifyOrderInfoStoreIssueModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    // Each mapper provider is read once per get(), so a model keeps the DepotMapper and UserMapper
    // it received unless it is injected again.
    ModifyOrderInfoStoreIssueModel_MembersInjector.injectMDepotMapper(instance, mDepotMapperProvider.get());
    ModifyOrderInfoStoreIssueModel_MembersInjector.injectMUserMapper(instance, mUserMapperProvider.get());
    return instance;
  }

  public static ModifyOrderInfoStoreIssueModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<DepotMapper> mDepotMapperProvider,
      Provider<UserMapper> mUserMapperProvider) {
    return new ModifyOrderInfoStoreIssueModel_Factory(repositoryManagerProvider, gsonProvider, mDepotMapperProvider, mUserMapperProvider);
  }

  /**
   * Without field injection, getDepotList and getManager have no mapper to call; the caller must
   * assign both.
   */
  public static ModifyOrderInfoStoreIssueModel newModifyOrderInfoStoreIssueModel(IRepositoryManager repositoryManager) {
    return new ModifyOrderInfoStoreIssueModel(repositoryManager);
  }
}
