/*
 * Fills the field-injected members of a SelectGoodsRepository that already exists: first the Gson
 * field from BaseModel, then application. injectApplication is static so the factory can call it
 * on instances it has just constructed.
 */
package cn.zalsafen.alrinor.shopcart.mvp.data;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGoodsRepository_MembersInjector implements MembersInjector<SelectGoodsRepository> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SelectGoodsRepository_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider){
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(SelectGoodsRepository instance) {
        // Order follows the class hierarchy: the superclass field is set before the repository's
        // own field.
        BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

  public static MembersInjector<SelectGoodsRepository> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
      return new SelectGoodsRepository_MembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Assigns the package-private field directly, which works only because this class is in the same
   * package as the repository.
   */
  public static void injectApplication(SelectGoodsRepository instance, Application application) {
    instance.application = application;
  }

}
