/*
 * Fills the injected fields of an OrderCreateActivity. injectMembers takes a presenter and a
 * fragment injector from the two providers, once per call, and hands them to the base activity
 * injectors. create is a static factory that builds the same object as the constructor.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderCreatePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderCreateActivity_MembersInjector implements MembersInjector<OrderCreateActivity> {
  private final Provider<OrderCreatePresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public OrderCreateActivity_MembersInjector(
      Provider<OrderCreatePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<OrderCreateActivity> create(
      Provider<OrderCreatePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new OrderCreateActivity_MembersInjector(presenterProvider, supportFragmentInjectorProvider);
  }

  /**
   * The presenter is set before the fragment injector, and each provider's get() runs again on
   * every call.
   */
  @Override
  public void injectMembers(OrderCreateActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
