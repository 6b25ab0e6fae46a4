/*
 * Dagger member injector for AbsOrderListActivity. It holds providers for the presenter and the
 * support-fragment injector. Each injectMembers call takes one value from each provider and stores
 * it through the base-class injectors.
 */
package cn.zalsafen.alrinor.widget.order.list;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.mvp.IPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AbsOrderListActivity_MembersInjector<P extends IPresenter> implements MembersInjector<AbsOrderListActivity<P>> {
  private final Provider<P> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public AbsOrderListActivity_MembersInjector(
      Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  /**
   * Static factory that does the same as the constructor, returning the injector under its
   * MembersInjector type.
   */
  public static <P extends IPresenter> MembersInjector<AbsOrderListActivity<P>> create(
      Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new AbsOrderListActivity_MembersInjector<P>(
        presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AbsOrderListActivity<P> instance) {
    // The presenter is set first, then the fragment injector; each value comes from a fresh get()
    // on its provider.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
  }
}
