/*
 * Maps OrderListFragment to a factory whose fragment-scoped subcomponent injects the fragment's
 * members. Dispatching injection looks the factory up by class.
 */
package cn.zalsafen.alrinor.processstoreissue.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectFragmentModule;
import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProcessStoreIssueAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.class)
public abstract class ProcessStoreIssueAllFragmentModule_ContributeOrderListFragmentInjector {
  private ProcessStoreIssueAllFragmentModule_ContributeOrderListFragmentInjector() {}

  /**
   * The key is the exact class. If this entry were missing, injecting a fragment of this class
   * would fail at runtime because no factory would be found.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderListFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope bindings are single per subcomponent, so each injected fragment gets its own.
   */
  @Subcomponent(modules = OnlyInjectFragmentModule.class)
  @FragmentScope
  public interface OrderListFragmentSubcomponent extends AndroidInjector<OrderListFragment> {
    /**
     * The inherited create seeds the fragment before building the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderListFragment> {}
  }
}
