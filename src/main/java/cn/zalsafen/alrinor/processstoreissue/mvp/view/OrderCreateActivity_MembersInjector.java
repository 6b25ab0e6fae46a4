/*
 * Injects an order-creation activity's dependencies. Each injectMembers call takes a presenter and
 * a fragment-dispatching injector from the two providers and passes them to the base-class
 * injectors, which set the inherited fields. Provider.get runs on every injection, so whether
 * instances are shared depends on how the providers are scoped. create and the constructor build
 * the same object.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderCreatePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderCreateActivity_MembersInjector
    implements MembersInjector<OrderCreateActivity> {

  /**
   * Supplies the presenter that ends up in the activity's inherited presenter field.
   */
  private final Provider<OrderCreatePresenter> presenterProvider;

  /**
   * Supplies the injector that dispatches injection to the activity's support fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  public OrderCreateActivity_MembersInjector(Provider<OrderCreatePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {

    this.presenterProvider = presenterProvider;

    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<OrderCreateActivity> create(
      Provider<OrderCreatePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {

    return new OrderCreateActivity_MembersInjector(presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(OrderCreateActivity instance) {

    // The two setters are independent, each reading only its own provider.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());

    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
  }
}
