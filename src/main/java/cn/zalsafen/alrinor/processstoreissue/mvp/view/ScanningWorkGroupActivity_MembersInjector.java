/*
 * Dagger MembersInjector for ScanningWorkGroupActivity. On each injectMembers call it takes a
 * presenter and a support fragment injector from its two providers. It assigns them through the
 * injectors of the base activities that declare those fields.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.CreateOrderProcessStoreIssuePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScanningWorkGroupActivity_MembersInjector implements MembersInjector<ScanningWorkGroupActivity> {
  private final Provider<CreateOrderProcessStoreIssuePresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public ScanningWorkGroupActivity_MembersInjector(
      Provider<CreateOrderProcessStoreIssuePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<ScanningWorkGroupActivity> create(
      Provider<CreateOrderProcessStoreIssuePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new ScanningWorkGroupActivity_MembersInjector(
        presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ScanningWorkGroupActivity instance) {
    // The presenter goes through BaseActivity's injector and the fragment injector through
    // DaggerBaseActivity's. Both values come from Provider.get at call time, so whether the
    // activity shares a presenter with other activities depends on the binding's scope.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
