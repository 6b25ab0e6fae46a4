/*
 * Declares the injector subcomponent for ShopListActivity and registers its builder in the
 * class-keyed map of injector factories. Injecting a ShopListActivity then uses an ActivityScope
 * subcomponent with OnlyInjectActivityModule.
 */
package cn.zalsafen.alrinor.login.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.login.mvp.view.ShopListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginAllActivityModule_ContributeShopListActivityInjector.ShopListActivitySubcomponent.class)
public abstract class LoginAllActivityModule_ContributeShopListActivityInjector {
  private LoginAllActivityModule_ContributeShopListActivityInjector() {}

  /**
   * Binds the builder as the factory under the ShopListActivity key; a second map entry with the
   * same key would make the map invalid.
   */
  @Binds
  @IntoMap
  @ClassKey(ShopListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShopListActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      OnlyInjectActivityModule.class,
    }
  )
  @ActivityScope
  public interface ShopListActivitySubcomponent extends AndroidInjector<ShopListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShopListActivity> {
    }
  }
}
