/*
 * Declares the injector subcomponent for LoginActivity and adds its builder to the map of injector
 * factories keyed by activity class. Injection of a LoginActivity is then served through this
 * subcomponent.
 */
package cn.zalsafen.alrinor.login.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.login.mvp.view.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginAllActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.class)
public abstract class LoginAllActivityModule_ContributeLoginActivityInjector {
  private LoginAllActivityModule_ContributeLoginActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  /**
   * Each LoginActivity instance gets its own subcomponent, so ActivityScope bindings are shared
   * only within that one activity.
   */
  @Subcomponent(
    modules = {
      OnlyInjectActivityModule.class,
    }
  )
  @ActivityScope
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
    }
  }
}
