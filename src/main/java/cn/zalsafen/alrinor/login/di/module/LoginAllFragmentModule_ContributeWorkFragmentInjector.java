/*
 * Declares the injector subcomponent for WorkFragment and places its builder in the class-keyed
 * map of injector factories. Injecting a WorkFragment then builds a FragmentScope subcomponent
 * that installs OnlyInjectFragmentModule.
 */
package cn.zalsafen.alrinor.login.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectFragmentModule;
import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.login.mvp.view.WorkFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginAllFragmentModule_ContributeWorkFragmentInjector.WorkFragmentSubcomponent.class)
public abstract class LoginAllFragmentModule_ContributeWorkFragmentInjector {
  private LoginAllFragmentModule_ContributeWorkFragmentInjector() {}

  /**
   * The ClassKey ties this factory to WorkFragment; a lookup for any other class will not find it.
   */
  @Binds
  @IntoMap
  @ClassKey(WorkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkFragmentSubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      OnlyInjectFragmentModule.class,
    }
  )
  @FragmentScope
  public interface WorkFragmentSubcomponent extends AndroidInjector<WorkFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkFragment> {
    }
  }
}
