/*
 * Gives an OrderListFragment its dependencies. It keeps a provider for the OrderListPresenter and
 * one for the child-fragment injector, and create wraps the constructor. injectMembers reads each
 * provider once and assigns the values through the base-fragment and lazy-load-fragment injectors.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerLazyLoadBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OrderListFragment_MembersInjector
  implements MembersInjector<OrderListFragment> {
  private final Provider<OrderListPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  public OrderListFragment_MembersInjector(
      Provider<OrderListPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<OrderListPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new OrderListFragment_MembersInjector(
        presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    // The presenter is set first and then the child fragment injector, each from a single get()
    // call per injection.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerLazyLoadBaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
