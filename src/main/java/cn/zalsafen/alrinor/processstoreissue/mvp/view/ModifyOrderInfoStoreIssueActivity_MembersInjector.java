/*
 * Fills a ModifyOrderInfoStoreIssueActivity's injected members from two providers. Each
 * injectMembers call gets a presenter and a support-fragment dispatching injector from the
 * providers and passes them to the static helpers of the two base-activity injectors. The static
 * create method only wraps the constructor.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.ModifyOrderInfoStoreIssuePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ModifyOrderInfoStoreIssueActivity_MembersInjector
        implements MembersInjector<ModifyOrderInfoStoreIssueActivity> {
  private final Provider<ModifyOrderInfoStoreIssuePresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  /**
   * Keeps the providers and not their values, so nothing is fetched until injectMembers runs.
   */
  public ModifyOrderInfoStoreIssueActivity_MembersInjector(
      Provider<ModifyOrderInfoStoreIssuePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<ModifyOrderInfoStoreIssueActivity> create(
      Provider<ModifyOrderInfoStoreIssuePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new ModifyOrderInfoStoreIssueActivity_MembersInjector(
        presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ModifyOrderInfoStoreIssueActivity instance) {
    // The presenter is set before the fragment injector. A fresh get() happens on every injection,
    // so how many presenters exist depends on the provider's scope.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
  }
}
