/*
 * Lets OrderListFragment be injected. A map entry keyed by the fragment's class exposes the
 * subcomponent builder, and each injection builds a fresh fragment-scoped subcomponent.
 */
package cn.zalsafen.alrinor.rejection.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectFragmentModule;
import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RejectionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.class)
public abstract class RejectionAllFragmentModule_ContributeOrderListFragmentInjector {
  private RejectionAllFragmentModule_ContributeOrderListFragmentInjector() {}

  /**
   * The builder serves as this fragment's AndroidInjector.Factory and is stored under
   * OrderListFragment.class. A duplicate key in one graph fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = {
      OnlyInjectFragmentModule.class
  })
  @FragmentScope
  public interface OrderListFragmentSubcomponent extends AndroidInjector<OrderListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderListFragment> {}
  }
}
