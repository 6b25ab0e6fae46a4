/*
 * Sets SelectGroupRepository's injected fields on an instance that already exists. injectMembers
 * first hands the Gson field to the base model's injector and then assigns Application. The
 * factory calls the same static injectApplication, so both paths share one assignment.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.data;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGroupRepository_MembersInjector implements MembersInjector<SelectGroupRepository> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectGroupRepository_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SelectGroupRepository> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectGroupRepository_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SelectGroupRepository instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(SelectGroupRepository instance, Application application) {
    // Writes the package-visible field directly, which works because this class is in the same
    // package as the repository.
    instance.application = application;
  }
}
