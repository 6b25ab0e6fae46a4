/*
 * Fills both injected fields of a DaggerBaseAdaptActivity. The presenter field is inherited from
 * BaseActivity, so it goes through BaseActivity_MembersInjector.injectPresenter; the fragment
 * injector goes through this class's static setter. Each injectMembers call draws one value from
 * each provider, the presenter first.
 */
package cn.zalsafen.alrinor.core.base;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.mvp.IPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaggerBaseAdaptActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<DaggerBaseAdaptActivity<P>> {
  private final Provider<P> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public DaggerBaseAdaptActivity_MembersInjector(
      Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static <P extends IPresenter> MembersInjector<DaggerBaseAdaptActivity<P>> create(
      Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new DaggerBaseAdaptActivity_MembersInjector<P>(presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerBaseAdaptActivity<P> instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  public static <P extends IPresenter> void injectSupportFragmentInjector(
      DaggerBaseAdaptActivity<P> instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    // DaggerBaseFragment.findInjector returns this field for fragments whose host is this
    // activity, so it must be set before they attach.
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
