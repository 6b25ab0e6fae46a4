/*
 * Supplies CompanyModel instances for dependency injection. The factory holds one provider per
 * dependency, and each call to get() builds a new model through its constructor and then fills its
 * injected fields.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.login.mvp.model.mapper.CompanyMapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CompanyModel, then sets the base class Gson, the mapper and the Application in order.
 */
public final class CompanyModel_Factory implements Factory<CompanyModel> {
  /**
   * This provider is passed to the constructor; the other three fill fields afterwards.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CompanyMapper> companyMapperProvider;

  private final Provider<Application> applicationProvider;

  public CompanyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<CompanyMapper> companyMapperProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.companyMapperProvider = companyMapperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CompanyModel get() {
    // Each provider is asked again on every call, so whether models share these parts depends on
    // how those providers are scoped.
    CompanyModel instance = new CompanyModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    // These setters live on the members injector because the model's fields are package-private,
    // which is why both classes share the model's package.
    CompanyModel_MembersInjector.injectCompanyMapper(instance, companyMapperProvider.get());
    CompanyModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same four providers in the same order.
   */
  public static CompanyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<CompanyMapper> companyMapperProvider,
      Provider<Application> applicationProvider) {
    return new CompanyModel_Factory(
        repositoryManagerProvider, gsonProvider, companyMapperProvider, applicationProvider);
  }

  /**
   * Skips field injection, so the mapper and the Application stay null.
   */
  public static CompanyModel newCompanyModel(IRepositoryManager repositoryManager) {
    return new CompanyModel(repositoryManager);
  }
}
