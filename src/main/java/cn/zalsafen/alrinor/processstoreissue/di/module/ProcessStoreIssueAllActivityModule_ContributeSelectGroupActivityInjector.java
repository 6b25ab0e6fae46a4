/*
 * Makes SelectGroupActivity, from the selectgroup view package, injectable. Its class keys the
 * factory for a subcomponent that is created anew for each injection.
 */
package cn.zalsafen.alrinor.processstoreissue.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProcessStoreIssueAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.class)
public abstract class ProcessStoreIssueAllActivityModule_ContributeSelectGroupActivityInjector {
  private ProcessStoreIssueAllActivityModule_ContributeSelectGroupActivityInjector() {}

  /**
   * Lookup compares the instance's exact runtime class with this key, so only SelectGroupActivity
   * itself matches.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectGroupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectGroupActivitySubcomponent.Builder builder);

  /**
   * ActivityScope objects from OnlyInjectActivityModule are single only within this subcomponent.
   */
  @Subcomponent(modules = OnlyInjectActivityModule.class)
  @ActivityScope
  public interface SelectGroupActivitySubcomponent extends AndroidInjector<SelectGroupActivity> {
    /**
     * create seeds the activity, and then build returns the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectGroupActivity> {}
  }
}
