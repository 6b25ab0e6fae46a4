/*
 * Fills WorkModel's injected fields on an existing instance. injectMembers fetches each dependency
 * from its provider and writes it, the Gson through BaseModel_MembersInjector. The user-fcode,
 * select-store, module and warning-message mappers and the Application go through this class's
 * static setters. Those setters are public so WorkModel_Factory can reuse them when it builds a
 * model.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.login.mvp.model.mapper.ModuleMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.SelectStoreMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.UserFcodeMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.WarningMessageMapper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkModel_MembersInjector implements MembersInjector<WorkModel> {
  /**
   * One provider per injected field and none for the repository manager, which only the
   * constructor takes.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<UserFcodeMapper> userFcodeMapperProvider;

  private final Provider<SelectStoreMapper> selectStoreMapperProvider;

  private final Provider<ModuleMapper> moduleMapperProvider;

  private final Provider<WarningMessageMapper> warningMessageMapperProvider;

  private final Provider<Application> applicationProvider;

  public WorkModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<UserFcodeMapper> userFcodeMapperProvider,
      Provider<SelectStoreMapper> selectStoreMapperProvider,
      Provider<ModuleMapper> moduleMapperProvider,
      Provider<WarningMessageMapper> warningMessageMapperProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.userFcodeMapperProvider = userFcodeMapperProvider;
    this.selectStoreMapperProvider = selectStoreMapperProvider;
    this.moduleMapperProvider = moduleMapperProvider;
    this.warningMessageMapperProvider = warningMessageMapperProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WorkModel> create(
      Provider<Gson> gsonProvider,
      Provider<UserFcodeMapper> userFcodeMapperProvider,
      Provider<SelectStoreMapper> selectStoreMapperProvider,
      Provider<ModuleMapper> moduleMapperProvider,
      Provider<WarningMessageMapper> warningMessageMapperProvider,
      Provider<Application> applicationProvider) {
    // Arguments pass by position, so their order must match this constructor's parameter order.
    return new WorkModel_MembersInjector(
        gsonProvider,
        userFcodeMapperProvider,
        selectStoreMapperProvider,
        moduleMapperProvider,
        warningMessageMapperProvider,
        applicationProvider);
  }

  @Override
  public void injectMembers(WorkModel instance) {
    // Providers are read on every call, so calling injectMembers twice overwrites all six fields
    // with whatever the providers return then.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectUserFcodeMapper(instance, userFcodeMapperProvider.get());
    injectSelectStoreMapper(instance, selectStoreMapperProvider.get());
    injectModuleMapper(instance, moduleMapperProvider.get());
    injectWarningMessageMapper(instance, warningMessageMapperProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Each setter is a plain field write, which relies on WorkModel's fields being package-private
   * in this same package.
   */
  public static void injectUserFcodeMapper(WorkModel instance,
      UserFcodeMapper userFcodeMapper) {
    instance.userFcodeMapper = userFcodeMapper;
  }

  public static void injectSelectStoreMapper(WorkModel instance,
      SelectStoreMapper selectStoreMapper) {
    instance.selectStoreMapper = selectStoreMapper;
  }

  public static void injectModuleMapper(WorkModel instance, ModuleMapper moduleMapper) {
    instance.moduleMapper = moduleMapper;
  }

  public static void injectWarningMessageMapper(WorkModel instance,
      WarningMessageMapper warningMessageMapper) {
    instance.warningMessageMapper = warningMessageMapper;
  }

  /**
   * The Application is the storage context that getUserFcodes and selectStore write through.
   */
  public static void injectApplication(WorkModel instance, Application application) {
    instance.application = application;
  }
}
