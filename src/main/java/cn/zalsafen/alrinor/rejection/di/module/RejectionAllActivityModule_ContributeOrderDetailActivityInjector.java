/*
 * Provides the injector for OrderDetailActivity. The map binding keyed by class hands out the
 * subcomponent builder, and the subcomponent injects the activity using OnlyInjectActivityModule
 * and the parent's singletons.
 */
package cn.zalsafen.alrinor.rejection.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RejectionAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.class)
public abstract class RejectionAllActivityModule_ContributeOrderDetailActivityInjector {
  private RejectionAllActivityModule_ContributeOrderDetailActivityInjector() {}

  /**
   * A second binding under OrderDetailActivity.class in the same graph would fail as a duplicate
   * map key.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderDetailActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {
      OnlyInjectActivityModule.class
  })
  @ActivityScope
  public interface OrderDetailActivitySubcomponent extends AndroidInjector<OrderDetailActivity> {
    // The builder receives the activity instance, then builds a fresh subcomponent, one for each
    // injection.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderDetailActivity> {}
  }
}
