/*
 * Registers SearchActivity with dispatching Android injection. Its class is paired with the
 * factory of an activity-scoped subcomponent that performs the member injection.
 */
package cn.zalsafen.alrinor.processstoreissue.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProcessStoreIssueAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.class)
public abstract class ProcessStoreIssueAllActivityModule_ContributeSearchActivityInjector {
  /**
   * The private constructor keeps this binding-only module from being instantiated.
   */
  private ProcessStoreIssueAllActivityModule_ContributeSearchActivityInjector() {}

  /**
   * Map keys must be unique within a graph, so a second binding for SearchActivity.class would be
   * rejected as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchActivitySubcomponent.Builder builder);

  @Subcomponent(modules = OnlyInjectActivityModule.class)
  @ActivityScope
  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchActivity> {}
  }
}
