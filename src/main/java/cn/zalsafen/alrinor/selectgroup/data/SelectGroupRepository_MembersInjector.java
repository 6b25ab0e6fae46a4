/*
 * Injects fields into an already constructed SelectGroupRepository: first the Gson field through
 * BaseModel's injector, then the application field. The static injectApplication is also called by
 * the repository factory, so both paths set the field the same way.
 */
package cn.zalsafen.alrinor.selectgroup.data;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGroupRepository_MembersInjector
    implements MembersInjector<SelectGroupRepository> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectGroupRepository_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SelectGroupRepository> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SelectGroupRepository_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SelectGroupRepository instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(SelectGroupRepository instance, Application application) {
    // Writes the field directly, which works only because both classes share a package and the
    // field is not private.
    instance.application = application;
  }
}
