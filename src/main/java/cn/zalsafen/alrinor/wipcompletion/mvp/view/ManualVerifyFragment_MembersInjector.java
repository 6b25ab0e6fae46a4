/*
 * Fills a ManualVerifyFragment's injected members, each from its own provider. The presenter goes
 * in through the base-fragment helper, and the child-fragment injector through the Dagger
 * base-fragment helper.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.ManualVerifyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ManualVerifyFragment_MembersInjector implements MembersInjector<ManualVerifyFragment> {
  private final Provider<ManualVerifyPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ManualVerifyFragment_MembersInjector(Provider<ManualVerifyPresenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Factory equivalent to the constructor, returning a new injector for the given providers.
   */
  public static MembersInjector<ManualVerifyFragment> create(Provider<ManualVerifyPresenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ManualVerifyFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ManualVerifyFragment instance) {
    // The presenter is injected first, then the child-fragment injector; each provider is queried
    // once per injectMembers call.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
