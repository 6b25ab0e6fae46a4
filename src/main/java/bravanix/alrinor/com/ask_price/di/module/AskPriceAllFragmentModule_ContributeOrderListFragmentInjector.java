/*
 * Registers OrderListFragment for injection: a FragmentScope subcomponent that installs
 * OnlyInjectFragmentModule, and a map binding that returns its builder under
 * OrderListFragment.class.
 */
package bravanix.alrinor.com.ask_price.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectFragmentModule;
import cn.zalsafen.alrinor.core.di.scope.FragmentScope;

import bravanix.alrinor.com.ask_price.mvp.view.OrderListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AskPriceAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.class)
public abstract class AskPriceAllFragmentModule_ContributeOrderListFragmentInjector {
  private AskPriceAllFragmentModule_ContributeOrderListFragmentInjector() {}

  /**
   * The key is the fragment class, which differs from OrderListActivity's key, so both entries can
   * sit in the injector map together.
   */
  @Binds
  @ClassKey(OrderListFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = OnlyInjectFragmentModule.class)
  @FragmentScope
  public interface OrderListFragmentSubcomponent extends AndroidInjector<OrderListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderListFragment> {}
  }
}
