/*
 * Dagger members injector for ShoppingChildFragment. injectMembers obtains the list presenter and
 * the child-fragment dispatching injector from their Providers at injection time. It passes each
 * one to the matching base-fragment injector helper. create is a static factory equal to calling
 * the constructor.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShoppingChildFragment_MembersInjector implements MembersInjector<ShoppingChildFragment> {
  private final Provider<SelectGoodsListPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ShoppingChildFragment_MembersInjector(
      Provider<SelectGoodsListPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<ShoppingChildFragment> create(
      Provider<SelectGoodsListPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ShoppingChildFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ShoppingChildFragment instance) {
    // get() runs on every injection, so the fragment receives whatever instance the provider's
    // scope yields.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
