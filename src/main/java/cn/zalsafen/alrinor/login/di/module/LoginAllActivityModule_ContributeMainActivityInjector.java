/*
 * Declares the injector subcomponent for MainActivity and puts its builder into the class-keyed
 * map of injector factories. dagger.android can then inject a MainActivity through the bindings of
 * OnlyInjectActivityModule.
 */
package cn.zalsafen.alrinor.login.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.login.mvp.view.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginAllActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.class)
public abstract class LoginAllActivityModule_ContributeMainActivityInjector {
  private LoginAllActivityModule_ContributeMainActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      OnlyInjectActivityModule.class,
    }
  )
  @ActivityScope
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    // The builder receives the MainActivity being injected and builds the subcomponent around it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
  }
}
