/*
 * Fills an OrderSearchActivity's injected members. injectMembers takes one value from each
 * provider. It hands the presenter to the base-activity injector first, then the fragment injector
 * to the Dagger base-activity injector.
 */
package cn.zalsafen.alrinor.rejection.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderSearchPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderSearchActivity_MembersInjector implements MembersInjector<OrderSearchActivity> {
  private final Provider<OrderSearchPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  public OrderSearchActivity_MembersInjector(
      Provider<OrderSearchPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  /**
   * A static factory that builds the injector from the same two providers the constructor takes.
   */
  public static MembersInjector<OrderSearchActivity> create(
      Provider<OrderSearchPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new OrderSearchActivity_MembersInjector(
        presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(OrderSearchActivity instance) {
    // The presenter is injected before the fragment injector. Each get() call happens once per
    // injectMembers call.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
  }
}
