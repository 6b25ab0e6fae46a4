/*
 * Supplies the order-creation activity's dependencies. injectMembers takes a presenter and a
 * fragment injector from the two providers and passes each to the base-class injection helpers,
 * with the presenter first. The providers are fixed at construction, either directly or through
 * create, and get() is called on them again for every injected instance.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;

import bravanix.alrinor.com.ask_price.mvp.presenter.OrderCreatePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderCreateActivity_MembersInjector implements MembersInjector<OrderCreateActivity> {
  private final Provider<OrderCreatePresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public OrderCreateActivity_MembersInjector(Provider<OrderCreatePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the same two providers.
   */
  public static MembersInjector<OrderCreateActivity> create(
      Provider<OrderCreatePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new OrderCreateActivity_MembersInjector(presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(OrderCreateActivity instance) {
    // Whether each activity gets its own presenter depends on how the provider behaves on each
    // get() call.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
