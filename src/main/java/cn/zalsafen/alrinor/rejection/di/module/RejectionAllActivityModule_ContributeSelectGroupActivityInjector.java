/*
 * Makes SelectGroupActivity injectable. The class-keyed map binding exposes the builder, and each
 * lookup builds a subcomponent that injects the activity using OnlyInjectActivityModule and the
 * parent graph.
 */
package cn.zalsafen.alrinor.rejection.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.rejection.selectgroup.view.SelectGroupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RejectionAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.class)
public abstract class RejectionAllActivityModule_ContributeSelectGroupActivityInjector {
  private RejectionAllActivityModule_ContributeSelectGroupActivityInjector() {}

  /**
   * Bound into the multibound map under SelectGroupActivity.class. A duplicate key in one graph
   * fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectGroupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectGroupActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {
      OnlyInjectActivityModule.class
  })
  @ActivityScope
  public interface SelectGroupActivitySubcomponent extends AndroidInjector<SelectGroupActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectGroupActivity> {}
  }
}
