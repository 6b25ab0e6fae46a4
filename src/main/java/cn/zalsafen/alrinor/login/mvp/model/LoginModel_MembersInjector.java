/*
 * Fills the injected fields of a LoginModel that was built elsewhere. injectMembers fetches each
 * value from its provider on every call, with Gson first through the base-class injector.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.login.mvp.model.mapper.LoginInfoMapper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of an existing LoginModel, in the same order as the factory.
 */
public final class LoginModel_MembersInjector implements MembersInjector<LoginModel> {
  /**
   * There is no provider for IRepositoryManager, because that dependency goes through the
   * constructor only.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<LoginInfoMapper> loginInfoMapperProvider;

  private final Provider<Application> applicationProvider;

  public LoginModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<LoginInfoMapper> loginInfoMapperProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.loginInfoMapperProvider = loginInfoMapperProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LoginModel> create(
      Provider<Gson> gsonProvider,
      Provider<LoginInfoMapper> loginInfoMapperProvider,
      Provider<Application> applicationProvider) {
    return new LoginModel_MembersInjector(gsonProvider, loginInfoMapperProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LoginModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectLoginInfoMapper(instance, loginInfoMapperProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, with no null check. LoginModel_Factory uses this
   * same method.
   */
  public static void injectLoginInfoMapper(LoginModel instance, LoginInfoMapper loginInfoMapper) {
    instance.loginInfoMapper = loginInfoMapper;
  }

  /**
   * loginCompany passes this Application to each of its save calls, so it must be set before a
   * login runs.
   */
  public static void injectApplication(LoginModel instance, Application application) {
    instance.application = application;
  }
}
