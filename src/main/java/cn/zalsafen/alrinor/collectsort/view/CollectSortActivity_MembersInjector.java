/*
 * Fills the injected fields of a CollectSortActivity. It holds one provider for the presenter and
 * one for the fragment injector. On every call, injectMembers asks each provider for a value and
 * stores it through the base-class helpers, presenter first.
 */
package cn.zalsafen.alrinor.collectsort.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.collectsort.presenter.CollectSortPresenter;
import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CollectSortActivity_MembersInjector implements MembersInjector<CollectSortActivity> {
  private final Provider<CollectSortPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public CollectSortActivity_MembersInjector(Provider<CollectSortPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<CollectSortActivity> create(
      Provider<CollectSortPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new CollectSortActivity_MembersInjector(presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CollectSortActivity instance) {
    // The presenter field is declared in BaseActivity, so it is set through that class's helper
    // rather than directly.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
