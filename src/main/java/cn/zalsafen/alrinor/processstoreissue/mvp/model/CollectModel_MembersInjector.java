/*
 * Fills the field-injected members of an already constructed CollectModel. injectMembers reads a
 * Gson and an Application from its providers and assigns them, handing the Gson to BaseModel's
 * injector because that field belongs to the superclass. injectApplication is static so
 * CollectModel_Factory can reuse it without an injector instance.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectModel_MembersInjector implements MembersInjector<CollectModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CollectModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CollectModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CollectModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CollectModel instance) {
    // Providers are read on every call, so each injected instance gets whatever its provider
    // returns at that moment.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to stay in CollectModel's
   * package.
   */
  public static void injectApplication(CollectModel instance, Application application) {
    instance.application = application;
  }
}
