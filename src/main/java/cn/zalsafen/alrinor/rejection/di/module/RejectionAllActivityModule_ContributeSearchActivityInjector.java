/*
 * Lets SearchActivity be injected. The dispatcher finds the builder under the activity's class and
 * builds a new scoped subcomponent, which fills the activity's members from
 * OnlyInjectActivityModule and the parent graph.
 */
package cn.zalsafen.alrinor.rejection.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RejectionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.class)
public abstract class RejectionAllActivityModule_ContributeSearchActivityInjector {
  private RejectionAllActivityModule_ContributeSearchActivityInjector() {}

  /**
   * Registers this builder as the SearchActivity factory. There is exactly one entry per class
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {
      OnlyInjectActivityModule.class
  })
  @ActivityScope
  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    // A new subcomponent per injection, so @ActivityScope bindings are not shared between
    // activities.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchActivity> {}
  }
}
