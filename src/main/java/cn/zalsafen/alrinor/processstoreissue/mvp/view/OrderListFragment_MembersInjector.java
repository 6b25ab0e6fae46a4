/*
 * Dagger MembersInjector that fills the injected fields of OrderListFragment. It keeps one
 * provider for the presenter and one for the child fragment injector. On each injectMembers call
 * it takes a value from each provider and hands it to the base-class injectors that set those
 * fields.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerLazyLoadBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderListPresenter;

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
    // The presenter is set through the BaseFragment injector and the child injector through the
    // lazy-load base injector. Provider.get is called anew on every injection, so whether
    // instances are shared depends on the bindings' scope.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerLazyLoadBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
