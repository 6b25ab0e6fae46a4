/*
 * Injects the order-list activity's presenter and fragment injector, taking each from its provider
 * when injectMembers runs and passing it to the base-activity helpers, presenter first. Both
 * providers are fixed when the injector is built, either by the constructor or by create.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;

import bravanix.alrinor.com.ask_price.mvp.presenter.OrderPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity> {
  private final Provider<OrderPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public OrderListActivity_MembersInjector(Provider<OrderPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  /**
   * Factory method that only forwards its two providers to the constructor.
   */
  public static MembersInjector<OrderListActivity> create(Provider<OrderPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new OrderListActivity_MembersInjector(presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    // Each injection calls get() again, so whether presenters are shared is decided by the
    // provider.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
