/*
 * Fills a ShoppingChildFragment's injected fields from two providers: a SelectGoodsListPresenter
 * and a dispatching injector for child fragments. Each injectMembers call takes one value from
 * each provider and passes it to the static helpers of the base fragments' injectors, the
 * presenter first and then the child injector.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsListPresenter;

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

  /**
   * Static factory matching the constructor. It only stores the providers, so nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<ShoppingChildFragment> create(
      Provider<SelectGoodsListPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ShoppingChildFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ShoppingChildFragment instance) {
    // get() is called on every injection, so whether a new presenter is made each time depends on
    // how the provider was bound.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
