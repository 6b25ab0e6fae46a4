/*
 * Fills the injectable fields of a CollectRepository that already exists. The Gson field is set
 * through BaseModel's injector and the application field is written directly. A fresh value is
 * taken from each Provider on every injectMembers call.
 */
package cn.zalsafen.alrinor.collectsort.data;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectRepository_MembersInjector implements MembersInjector<CollectRepository> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CollectRepository_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CollectRepository> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CollectRepository_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CollectRepository instance) {
    // Same order as the factory: the base-class field first, then the subclass field.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in CollectRepository's
   * package; the factory calls it too.
   */
  public static void injectApplication(CollectRepository instance, Application application) {
    instance.application = application;
  }
}
