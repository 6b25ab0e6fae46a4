/*
 * Declares the injector subcomponent for MeFragment and adds its builder to dagger.android's map
 * of injector factories, keyed by fragment class. The subcomponent is FragmentScope and installs
 * only OnlyInjectFragmentModule.
 */
package cn.zalsafen.alrinor.login.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectFragmentModule;
import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.login.mvp.view.MeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginAllFragmentModule_ContributeMeFragmentInjector.MeFragmentSubcomponent.class)
public abstract class LoginAllFragmentModule_ContributeMeFragmentInjector {
  private LoginAllFragmentModule_ContributeMeFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeFragmentSubcomponent.Builder builder);

  /**
   * Each MeFragment instance gets its own subcomponent, so FragmentScope bindings live only as
   * long as that injector.
   */
  @Subcomponent(
    modules = {
      OnlyInjectFragmentModule.class,
    }
  )
  @FragmentScope
  public interface MeFragmentSubcomponent extends AndroidInjector<MeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeFragment> {
    }
  }
}
