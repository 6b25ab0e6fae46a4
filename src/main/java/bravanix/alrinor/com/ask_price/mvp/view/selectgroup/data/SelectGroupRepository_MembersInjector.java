/*
 * Performs field injection on an already built SelectGroupRepository: first Gson through
 * BaseModel_MembersInjector, then the application. SelectGroupRepository_Factory also calls the
 * static injectApplication, so both paths set the field the same way.
 */
package bravanix.alrinor.com.ask_price.mvp.view.selectgroup.data;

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

  /**
   * Each call asks both providers for a value.
   */
  @Override
  public void injectMembers(SelectGroupRepository instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class
   * shares its package.
   */
  public static void injectApplication(SelectGroupRepository instance, Application application) {
    instance.application = application;
  }
}
