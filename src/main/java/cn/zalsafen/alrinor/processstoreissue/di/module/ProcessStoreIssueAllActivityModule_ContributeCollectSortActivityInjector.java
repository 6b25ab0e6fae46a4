/*
 * Makes CollectSortActivity injectable by mapping its class to a factory. That factory builds a
 * fresh activity-scoped subcomponent and injects the activity through it.
 */
package cn.zalsafen.alrinor.processstoreissue.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProcessStoreIssueAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.class)
public abstract class ProcessStoreIssueAllActivityModule_ContributeCollectSortActivityInjector {
  /**
   * The constructor is private because the module carries only abstract bindings and is never
   * instantiated.
   */
  private ProcessStoreIssueAllActivityModule_ContributeCollectSortActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CollectSortActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CollectSortActivitySubcomponent.Builder builder);

  @Subcomponent(modules = OnlyInjectActivityModule.class)
  @ActivityScope
  public interface CollectSortActivitySubcomponent extends AndroidInjector<CollectSortActivity> {
    /**
     * The inherited create(activity) seeds the activity into the graph and then builds it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CollectSortActivity> {}
  }
}
