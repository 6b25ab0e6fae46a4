/*
 * Fills both injected fields of a DaggerBaseActivity. The presenter belongs to BaseActivity, so it
 * is set through BaseActivity_MembersInjector.injectPresenter; the fragment injector is set
 * through this class's own static setter. Each injectMembers call takes one value from each
 * provider, the presenter first.
 */
package cn.zalsafen.alrinor.core.base;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.mvp.IPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaggerBaseActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<DaggerBaseActivity<P>> {
  private final Provider<P> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public DaggerBaseActivity_MembersInjector(
      Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static <P extends IPresenter> MembersInjector<DaggerBaseActivity<P>> create(
      Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new DaggerBaseActivity_MembersInjector<P>(presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerBaseActivity<P> instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  public static <P extends IPresenter> void injectSupportFragmentInjector(
      DaggerBaseActivity<P> instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    // DaggerBaseFragment.findInjector returns this field for fragments hosted directly by this
    // activity, so it must be set before any of them attach.
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
