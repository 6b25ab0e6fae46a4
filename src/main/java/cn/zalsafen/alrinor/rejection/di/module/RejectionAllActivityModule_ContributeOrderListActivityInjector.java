/*
 * Registers OrderListActivity with injection. Its factory sits in the class-keyed map, and each
 * lookup yields a new subcomponent that injects the activity using OnlyInjectActivityModule.
 */
package cn.zalsafen.alrinor.rejection.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RejectionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.class)
public abstract class RejectionAllActivityModule_ContributeOrderListActivityInjector {
  private RejectionAllActivityModule_ContributeOrderListActivityInjector() {}

  /**
   * Binds the builder as the AndroidInjector.Factory that is found under OrderListActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderListActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {
      OnlyInjectActivityModule.class
  })
  @ActivityScope
  public interface OrderListActivitySubcomponent extends AndroidInjector<OrderListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderListActivity> {}
  }
}
