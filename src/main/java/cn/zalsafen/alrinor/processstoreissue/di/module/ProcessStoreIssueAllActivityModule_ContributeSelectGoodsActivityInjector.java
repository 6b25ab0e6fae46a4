/*
 * Supplies the map entry that lets SelectGoodsActivity be injected by its class, through a
 * dedicated subcomponent scoped to the activity.
 */
package cn.zalsafen.alrinor.processstoreissue.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProcessStoreIssueAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent.class)
public abstract class ProcessStoreIssueAllActivityModule_ContributeSelectGoodsActivityInjector {
  private ProcessStoreIssueAllActivityModule_ContributeSelectGoodsActivityInjector() {}

  /**
   * The wildcard Factory<?> lets this builder sit in one map alongside factories for other
   * activity types.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectGoodsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectGoodsActivitySubcomponent.Builder builder);

  /**
   * As a child graph, it reads the parent's bindings, singletons included, and adds those of
   * OnlyInjectActivityModule.
   */
  @Subcomponent(modules = OnlyInjectActivityModule.class)
  @ActivityScope
  public interface SelectGoodsActivitySubcomponent extends AndroidInjector<SelectGoodsActivity> {
    /**
     * The Builder is abstract, and Dagger supplies its implementation.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectGoodsActivity> {}
  }
}
