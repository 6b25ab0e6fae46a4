/*
 * Fills the injected fields of an already constructed lazy-load fragment. create wraps two
 * providers, and each injectMembers call takes one fresh value from each and stores it: first the
 * presenter, then the child fragment injector.
 */
package cn.zalsafen.alrinor.core.base;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.mvp.IPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaggerLazyLoadBaseFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<DaggerLazyLoadBaseFragment<P>> {
  private final Provider<P> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public DaggerLazyLoadBaseFragment_MembersInjector(
      Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static <P extends IPresenter> MembersInjector<DaggerLazyLoadBaseFragment<P>> create(
      Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new DaggerLazyLoadBaseFragment_MembersInjector<P>(presenterProvider, childFragmentInjectorProvider);
  }

  /**
   * The presenter goes first, through BaseFragment's own setter, because that field is declared on
   * the superclass.
   */
  @Override
  public void injectMembers(DaggerLazyLoadBaseFragment<P> instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  /**
   * Static, so other injectors in this package can set the package-private field directly; it
   * stores whatever it is given.
   */
  public static <P extends IPresenter> void injectChildFragmentInjector(
      DaggerLazyLoadBaseFragment<P> instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
