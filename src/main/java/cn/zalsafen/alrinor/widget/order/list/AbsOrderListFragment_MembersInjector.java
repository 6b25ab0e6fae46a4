/*
 * Dagger member injector for AbsOrderListFragment. It holds providers for the presenter and the
 * child-fragment injector. Each injectMembers call takes one value from each provider and stores
 * it through the base-class injectors.
 */
package cn.zalsafen.alrinor.widget.order.list;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerLazyLoadBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.mvp.IPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AbsOrderListFragment_MembersInjector<P extends IPresenter> implements MembersInjector<AbsOrderListFragment<P>> {
  private final Provider<P> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public AbsOrderListFragment_MembersInjector(
      Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory that does the same as the constructor, returning the injector under its
   * MembersInjector type.
   */
  public static <P extends IPresenter> MembersInjector<AbsOrderListFragment<P>> create(
      Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new AbsOrderListFragment_MembersInjector<P>(
        presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AbsOrderListFragment<P> instance) {
    // The presenter is set first, then the child-fragment injector; each value comes from a fresh
    // get() on its provider.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerLazyLoadBaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
