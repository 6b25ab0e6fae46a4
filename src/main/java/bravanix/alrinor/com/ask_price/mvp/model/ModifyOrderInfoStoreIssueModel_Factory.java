/*
 * Creates ModifyOrderInfoStoreIssueModel instances for Dagger. get() constructs the model from the
 * repository manager, then sets the inherited Gson field and the depot and user mappers. Every
 * call resolves each provider again, so whether instances are shared is decided by the providers'
 * scopes.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import bravanix.alrinor.com.ask_price.mvp.model.mapper.DepotMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.UserMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps four providers: one for the constructor argument and three for injected fields.
 */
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
    // Construction has to come before the field steps, which assign onto the new instance.
    ModifyOrderInfoStoreIssueModel instance =
        newModifyOrderInfoStoreIssueModel(repositoryManagerProvider.get());
    // Gson is declared in BaseModel, so its base-class injector sets it. The two mapper fields are
    // then set through this model's own injector helpers.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ModifyOrderInfoStoreIssueModel_MembersInjector.injectMDepotMapper(
        instance, mDepotMapperProvider.get());
    ModifyOrderInfoStoreIssueModel_MembersInjector.injectMUserMapper(
        instance, mUserMapperProvider.get());
    return instance;
  }

  /**
   * Static creation method that takes the providers in the same order as the constructor and does
   * not resolve any of them.
   */
  public static ModifyOrderInfoStoreIssueModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<DepotMapper> mDepotMapperProvider,
      Provider<UserMapper> mUserMapperProvider) {
    return new ModifyOrderInfoStoreIssueModel_Factory(
        repositoryManagerProvider, gsonProvider, mDepotMapperProvider, mUserMapperProvider);
  }

  /**
   * Constructor-only creation. A model made here has null mappers, so getDepotList and getManager
   * would fail on them until injection runs.
   */
  public static ModifyOrderInfoStoreIssueModel newModifyOrderInfoStoreIssueModel(
      IRepositoryManager repositoryManager) {
    return new ModifyOrderInfoStoreIssueModel(repositoryManager);
  }
}
