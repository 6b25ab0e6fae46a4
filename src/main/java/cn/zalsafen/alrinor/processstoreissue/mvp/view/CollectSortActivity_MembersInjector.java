/*
 * Fills a CollectSortActivity's injected members from two providers. Each injectMembers call asks
 * both providers for a value and passes the presenter and the support-fragment dispatching
 * injector to the static helpers of the two base-activity injectors. The static create method only
 * wraps the constructor.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.CollectSortPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CollectSortActivity_MembersInjector
        implements MembersInjector<CollectSortActivity> {
  private final Provider<CollectSortPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  public CollectSortActivity_MembersInjector(Provider<CollectSortPresenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<CollectSortActivity> create(Provider<CollectSortPresenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new CollectSortActivity_MembersInjector(presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CollectSortActivity instance) {
    // The presenter is set first, through the base-activity helper, and then the fragment
    // injector. Each get() happens on every call, so whether two screens share a presenter depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
