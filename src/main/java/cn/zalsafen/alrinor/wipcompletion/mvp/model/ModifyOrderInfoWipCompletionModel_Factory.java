/*
 * Dagger Factory that builds a ModifyOrderInfoWipCompletionModel. get calls the constructor with
 * the repository manager, then sets the BaseModel Gson field and the depot and user mapper fields
 * from their providers, creating a new instance on each call. newModifyOrderInfoWipCompletionModel
 * runs only the constructor, so its result has null mappers and its list methods would throw when
 * mapping a response.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.DepotMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.UserMapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyOrderInfoWipCompletionModel_Factory implements Factory<ModifyOrderInfoWipCompletionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DepotMapper> mDepotMapperProvider;

  private final Provider<UserMapper> mUserMapperProvider;

  public ModifyOrderInfoWipCompletionModel_Factory(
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
  public ModifyOrderInfoWipCompletionModel get() {
    // Order matters here: the instance must exist before the inject calls write to it, and both
    // list methods of the model read the mapper fields set below.
    ModifyOrderInfoWipCompletionModel instance =
        new ModifyOrderInfoWipCompletionModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ModifyOrderInfoWipCompletionModel_MembersInjector.injectMDepotMapper(
        instance, mDepotMapperProvider.get());
    ModifyOrderInfoWipCompletionModel_MembersInjector.injectMUserMapper(
        instance, mUserMapperProvider.get());
    return instance;
  }

  public static ModifyOrderInfoWipCompletionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<DepotMapper> mDepotMapperProvider,
      Provider<UserMapper> mUserMapperProvider) {
    return new ModifyOrderInfoWipCompletionModel_Factory(repositoryManagerProvider, gsonProvider, mDepotMapperProvider, mUserMapperProvider);
  }

  public static ModifyOrderInfoWipCompletionModel newModifyOrderInfoWipCompletionModel(
      IRepositoryManager repositoryManager) {
    return new ModifyOrderInfoWipCompletionModel(repositoryManager);
  }
}
