/*
 * Fills a CreateOrderWipCompletionActivity's injected members from two providers. The presenter
 * goes in through the base-activity injector helper, and the support-fragment injector through the
 * Dagger base-activity helper.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.CreateOrderWipCompletionPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateOrderWipCompletionActivity_MembersInjector implements MembersInjector<CreateOrderWipCompletionActivity> {
  private final Provider<CreateOrderWipCompletionPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public CreateOrderWipCompletionActivity_MembersInjector(Provider<CreateOrderWipCompletionPresenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  /**
   * Factory equivalent to the constructor; each call returns a new injector holding the given
   * providers.
   */
  public static MembersInjector<CreateOrderWipCompletionActivity> create(Provider<CreateOrderWipCompletionPresenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new CreateOrderWipCompletionActivity_MembersInjector(presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CreateOrderWipCompletionActivity instance) {
    // Each provider's get() is called once per injectMembers call, so whether activities share a
    // presenter depends on that provider's scope.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
