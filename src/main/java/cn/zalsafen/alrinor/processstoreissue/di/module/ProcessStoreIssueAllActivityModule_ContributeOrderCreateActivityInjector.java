/*
 * Supplies the class-keyed injector factory for OrderCreateActivity. Behind it is a subcomponent
 * created for each injection of that activity.
 */
package cn.zalsafen.alrinor.processstoreissue.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderCreateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProcessStoreIssueAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.class)
public abstract class ProcessStoreIssueAllActivityModule_ContributeOrderCreateActivityInjector {
  /**
   * The constructor is private because Dagger uses only the abstract binding and never creates an
   * instance.
   */
  private ProcessStoreIssueAllActivityModule_ContributeOrderCreateActivityInjector() {}

  /**
   * The value type is a wildcard factory because one map holds factories for many activity types.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderCreateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderCreateActivitySubcomponent.Builder builder);

  /**
   * ActivityScope bindings inside it get one instance per subcomponent, so they are shared within
   * a single activity but not across activities.
   */
  @Subcomponent(modules = OnlyInjectActivityModule.class)
  @ActivityScope
  public interface OrderCreateActivitySubcomponent extends AndroidInjector<OrderCreateActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderCreateActivity> {}
  }
}
