/*
 * Declares the injector subcomponent for CompanyActivity. Its builder goes into dagger.android's
 * map of injector factories, keyed by activity class, so injecting a CompanyActivity finds this
 * factory. The subcomponent is ActivityScope and installs only OnlyInjectActivityModule.
 */
package cn.zalsafen.alrinor.login.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.login.mvp.view.CompanyActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginAllActivityModule_ContributeCompanyActivityInjector.CompanyActivitySubcomponent.class)
public abstract class LoginAllActivityModule_ContributeCompanyActivityInjector {
  /**
   * The private constructor stops this module from being created or subclassed elsewhere.
   */
  private LoginAllActivityModule_ContributeCompanyActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CompanyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      OnlyInjectActivityModule.class,
    }
  )
  @ActivityScope
  public interface CompanyActivitySubcomponent extends AndroidInjector<CompanyActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CompanyActivity> {
    }
  }
}
