/*
 * Gives OrderSearchActivity an injector. A class-keyed map entry exposes the builder, and each
 * call builds a subcomponent seeded with the activity, which then injects its members.
 */
package cn.zalsafen.alrinor.rejection.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RejectionAllActivityModule_ContributeOrderSearchActivityInjector.OrderSearchActivitySubcomponent.class)
public abstract class RejectionAllActivityModule_ContributeOrderSearchActivityInjector {
  private RejectionAllActivityModule_ContributeOrderSearchActivityInjector() {}

  /**
   * OrderSearchActivity.class is the lookup key. Any duplicate key in the same graph is rejected
   * when Dagger checks the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderSearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderSearchActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {
      OnlyInjectActivityModule.class
  })
  @ActivityScope
  public interface OrderSearchActivitySubcomponent extends AndroidInjector<OrderSearchActivity> {
    // Because the activity is seeded before build(), bindings inside can depend on
    // OrderSearchActivity.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderSearchActivity> {}
  }
}
