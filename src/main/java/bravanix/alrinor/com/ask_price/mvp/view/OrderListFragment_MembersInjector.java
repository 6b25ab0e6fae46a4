/*
 * Dagger members injector for OrderListFragment. It holds two providers and, when injectMembers
 * runs, takes one value from each and hands it to the base-class injectors, which set the
 * presenter and the child-fragment injector.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerLazyLoadBaseFragment_MembersInjector;

import bravanix.alrinor.com.ask_price.mvp.presenter.OrderListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  /**
   * Supplies the presenter that OrderListFragment calls in toRefresh and onLoadMore.
   */
  private final Provider<OrderListPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public OrderListFragment_MembersInjector(Provider<OrderListPresenter> presenterProvider,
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
    // Each call to injectMembers calls get() on each provider, so whether an instance is shared
    // depends on how the providers are scoped.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Supplies the injector that child fragments of this fragment draw on.
    DaggerLazyLoadBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
