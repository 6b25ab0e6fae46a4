/*
 * Creates WorkModel instances and holds one provider per dependency. get builds the model with the
 * repository manager, then sets the Gson and the five remaining fields one after another. The
 * constructor runs first because every injection writes to the built instance. Each get call reads
 * all providers again and returns a new model.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.login.mvp.model.mapper.ModuleMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.SelectStoreMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.UserFcodeMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.WarningMessageMapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkModel_Factory implements Factory<WorkModel> {
  /**
   * The only dependency passed to the constructor; the other six providers feed field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserFcodeMapper> userFcodeMapperProvider;

  private final Provider<SelectStoreMapper> selectStoreMapperProvider;

  private final Provider<ModuleMapper> moduleMapperProvider;

  private final Provider<WarningMessageMapper> warningMessageMapperProvider;

  private final Provider<Application> applicationProvider;

  public WorkModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<UserFcodeMapper> userFcodeMapperProvider,
      Provider<SelectStoreMapper> selectStoreMapperProvider,
      Provider<ModuleMapper> moduleMapperProvider,
      Provider<WarningMessageMapper> warningMessageMapperProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.userFcodeMapperProvider = userFcodeMapperProvider;
    this.selectStoreMapperProvider = selectStoreMapperProvider;
    this.moduleMapperProvider = moduleMapperProvider;
    this.warningMessageMapperProvider = warningMessageMapperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkModel get() {
    // The Gson goes in through BaseModel_MembersInjector and the rest through
    // WorkModel_MembersInjector's static setters. Those setters can write WorkModel's
    // package-private fields because they share this package.
    WorkModel instance = new WorkModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    WorkModel_MembersInjector.injectUserFcodeMapper(instance, userFcodeMapperProvider.get());
    WorkModel_MembersInjector.injectSelectStoreMapper(instance, selectStoreMapperProvider.get());
    WorkModel_MembersInjector.injectModuleMapper(instance, moduleMapperProvider.get());
    WorkModel_MembersInjector.injectWarningMessageMapper(instance, warningMessageMapperProvider.get());
    WorkModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WorkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<UserFcodeMapper> userFcodeMapperProvider,
      Provider<SelectStoreMapper> selectStoreMapperProvider,
      Provider<ModuleMapper> moduleMapperProvider,
      Provider<WarningMessageMapper> warningMessageMapperProvider,
      Provider<Application> applicationProvider) {
    // Arguments pass by position, so the provider order must match the constructor's parameter
    // order.
    return new WorkModel_Factory(
        repositoryManagerProvider,
        gsonProvider,
        userFcodeMapperProvider,
        selectStoreMapperProvider,
        moduleMapperProvider,
        warningMessageMapperProvider,
        applicationProvider);
  }

  /**
   * Constructor only; the mappers, Application and Gson stay unset and must be injected by the
   * caller before any WorkModel method runs.
   */
  public static WorkModel newWorkModel(IRepositoryManager repositoryManager) {
    return new WorkModel(repositoryManager);
  }
}
