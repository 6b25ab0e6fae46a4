/*
 * Dagger MembersInjector for ShoppingChildFragment. On each injectMembers call it takes a fresh
 * SelectGoodsListPresenter and a child fragment injector from its providers and hands them to the
 * base fragment injector and the Dagger base fragment injector.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseFragment_MembersInjector;

import bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingChildFragment_MembersInjector implements MembersInjector<ShoppingChildFragment> {
  private final Provider<SelectGoodsListPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ShoppingChildFragment_MembersInjector(Provider<SelectGoodsListPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  // Static factory with the same arguments as the constructor, used by Dagger to obtain the
  // injector.
  public static MembersInjector<ShoppingChildFragment> create(
      Provider<SelectGoodsListPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ShoppingChildFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ShoppingChildFragment instance) {
    // The presenter is injected before the child fragment injector.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
