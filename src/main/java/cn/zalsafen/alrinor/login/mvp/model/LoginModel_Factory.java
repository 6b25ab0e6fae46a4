/*
 * Supplies LoginModel instances for dependency injection. Each call to get() builds a fresh model
 * through its constructor and then fills its fields.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.login.mvp.model.mapper.LoginInfoMapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LoginModel, then sets the base class Gson, the mapper and the Application in order.
 */
public final class LoginModel_Factory implements Factory<LoginModel> {
  /**
   * This is the only provider the constructor uses; Gson, the mapper and the Application go in
   * afterwards as fields.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LoginInfoMapper> loginInfoMapperProvider;

  private final Provider<Application> applicationProvider;

  public LoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<LoginInfoMapper> loginInfoMapperProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.loginInfoMapperProvider = loginInfoMapperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginModel get() {
    // Providers are queried again on each call, so whether two models share a mapper or a Gson
    // depends on the providers' own scoping.
    LoginModel instance = new LoginModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    // The field setters come from LoginModel_MembersInjector, which can reach the model's
    // package-private fields because it sits in the same package.
    LoginModel_MembersInjector.injectLoginInfoMapper(instance, loginInfoMapperProvider.get());
    LoginModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same four providers in the same order.
   */
  public static LoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<LoginInfoMapper> loginInfoMapperProvider,
      Provider<Application> applicationProvider) {
    return new LoginModel_Factory(
        repositoryManagerProvider, gsonProvider, loginInfoMapperProvider, applicationProvider);
  }

  /**
   * Skips field injection, so the mapper and the Application stay null.
   */
  public static LoginModel newLoginModel(IRepositoryManager repositoryManager) {
    return new LoginModel(repositoryManager);
  }
}
