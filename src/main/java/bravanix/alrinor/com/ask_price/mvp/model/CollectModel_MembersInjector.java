/*
 * Fills the field-injected members of an existing CollectModel. injectMembers sets the Gson field
 * inherited from BaseModel and then the model's own Application field. The static
 * injectApplication is shared with CollectModel_Factory.get, so both creation paths set that field
 * the same way.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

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

  /**
   * Each call pulls fresh values from both providers. Calling it twice on one instance overwrites
   * the earlier values.
   */
  @Override
  public void injectMembers(CollectModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class sits in the
   * same package as CollectModel.
   */
  public static void injectApplication(CollectModel instance, Application application) {
    instance.application = application;
  }
}
