/*
 * Fills both injected fields of a DaggerBaseFragment. The presenter is inherited from
 * BaseFragment, so it goes through BaseFragment_MembersInjector.injectPresenter; the child
 * injector goes through this class's static setter. Each injectMembers call takes one value from
 * each provider, the presenter first.
 */
package cn.zalsafen.alrinor.core.base;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.mvp.IPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaggerBaseFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<DaggerBaseFragment<P>> {
  private final Provider<P> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public DaggerBaseFragment_MembersInjector(
      Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static <P extends IPresenter> MembersInjector<DaggerBaseFragment<P>> create(
      Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new DaggerBaseFragment_MembersInjector<P>(presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerBaseFragment<P> instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  public static <P extends IPresenter> void injectChildFragmentInjector(
      DaggerBaseFragment<P> instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    // DaggerBaseFragment.findInjector returns this field when a child of this fragment attaches,
    // so it has to be set before any child attaches.
    instance.childFragmentInjector = childFragmentInjector;
  }
}
