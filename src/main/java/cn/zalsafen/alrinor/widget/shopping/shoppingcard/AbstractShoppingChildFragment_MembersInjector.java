/*
 * Fills a fragment's presenter and child-fragment injector from two providers. create is a static
 * factory that only wraps the constructor.
 */
package cn.zalsafen.alrinor.widget.shopping.shoppingcard;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.mvp.IPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AbstractShoppingChildFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<AbstractShoppingChildFragment<P>> {
  private final Provider<P> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public AbstractShoppingChildFragment_MembersInjector(
      Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static <P extends IPresenter> MembersInjector<AbstractShoppingChildFragment<P>> create(
      Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new AbstractShoppingChildFragment_MembersInjector<>(
        presenterProvider, childFragmentInjectorProvider);
  }

  /**
   * Each call asks both providers again, presenter first, so whether the fragment gets a fresh or
   * a shared instance depends on the provider. The assignment itself is left to the base
   * fragments' injector helpers.
   */
  @Override
  public void injectMembers(AbstractShoppingChildFragment<P> instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
