/*
 * Sets the injected fields of a CompanyModel that already exists. injectMembers asks each provider
 * once per call and writes Gson through the base-class injector before the mapper and the
 * Application.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.login.mvp.model.mapper.CompanyMapper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of an existing CompanyModel, in the same order as the factory.
 */
public final class CompanyModel_MembersInjector implements MembersInjector<CompanyModel> {
  /**
   * There is one provider per injected field and none for IRepositoryManager, which only the
   * constructor takes.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<CompanyMapper> companyMapperProvider;

  private final Provider<Application> applicationProvider;

  public CompanyModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<CompanyMapper> companyMapperProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.companyMapperProvider = companyMapperProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CompanyModel> create(
      Provider<Gson> gsonProvider,
      Provider<CompanyMapper> companyMapperProvider,
      Provider<Application> applicationProvider) {
    return new CompanyModel_MembersInjector(gsonProvider, companyMapperProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CompanyModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectCompanyMapper(instance, companyMapperProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the package-private field directly, with no null check. CompanyModel_Factory calls this
   * same method, so both paths set fields in the same way.
   */
  public static void injectCompanyMapper(CompanyModel instance, CompanyMapper companyMapper) {
    instance.companyMapper = companyMapper;
  }

  /**
   * getServerUrl hands this Application to DataHelper, so it must be set before a lookup runs.
   */
  public static void injectApplication(CompanyModel instance, Application application) {
    instance.application = application;
  }
}
