/*
 * Fills an OrderListFragment's injected members from two providers. injectMembers sets the
 * OrderListPresenter through the base-fragment injector, then the child-fragment
 * DispatchingAndroidInjector through the lazy-load base-fragment injector. Both providers are read
 * with get() on each call. The presenter must be in place before any load, because toRefresh skips
 * loading when it is null and onLoadMore calls it directly.
 */
package cn.zalsafen.alrinor.rejection.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerLazyLoadBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<OrderListPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public OrderListFragment_MembersInjector(
      Provider<OrderListPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<OrderListPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new OrderListFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerLazyLoadBaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
