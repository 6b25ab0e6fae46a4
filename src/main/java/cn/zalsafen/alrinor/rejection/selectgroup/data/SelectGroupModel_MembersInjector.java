/*
 * Injects the members of a SelectGroupModel that already exists. The inherited Gson goes through
 * BaseModel's injector, and the package-visible application field is assigned directly.
 * injectMembers asks each provider once per call, Gson first.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.data;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGroupModel_MembersInjector implements MembersInjector<SelectGroupModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectGroupModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SelectGroupModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SelectGroupModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SelectGroupModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Static so the factory can set the field without creating an injector. It writes the
   * package-private field directly, which only works because this class shares the model's
   * package.
   */
  public static void injectApplication(SelectGroupModel instance, Application application) {
    instance.application = application;
  }
}
