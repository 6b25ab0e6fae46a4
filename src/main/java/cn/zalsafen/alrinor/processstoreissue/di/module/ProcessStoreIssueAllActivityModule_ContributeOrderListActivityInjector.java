/*
 * Provides the injector factory for OrderListActivity, backed by an activity-scoped subcomponent.
 * The factory is keyed by class in the map that dispatching injection consults.
 */
package cn.zalsafen.alrinor.processstoreissue.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProcessStoreIssueAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.class)
public abstract class ProcessStoreIssueAllActivityModule_ContributeOrderListActivityInjector {
  /**
   * The constructor is private, so no instances of this module exist.
   */
  private ProcessStoreIssueAllActivityModule_ContributeOrderListActivityInjector() {}

  /**
   * Binds the builder, which is itself an AndroidInjector.Factory, so no provider method is
   * needed.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderListActivitySubcomponent.Builder builder);

  /**
   * Its module list holds only OnlyInjectActivityModule, and anything else comes from the parent
   * component.
   */
  @Subcomponent(modules = OnlyInjectActivityModule.class)
  @ActivityScope
  public interface OrderListActivitySubcomponent extends AndroidInjector<OrderListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderListActivity> {}
  }
}
