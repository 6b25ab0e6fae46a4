/*
 * Fills the injected fields of a SummaryActivity from two Dagger providers: its presenter and a
 * dispatching injector for support fragments. The constructor or create stores the providers.
 * injectMembers then takes one value from each, presenter first, and passes it to the base-class
 * injectors, which write the fields.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SummaryPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SummaryActivity_MembersInjector implements MembersInjector<SummaryActivity> {
  private final Provider<SummaryPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public SummaryActivity_MembersInjector(Provider<SummaryPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<SummaryActivity> create(
      Provider<SummaryPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new SummaryActivity_MembersInjector(presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SummaryActivity instance) {
    // get() is called again on each injection, so the provider's scope decides whether activities
    // share one presenter or each gets a new one.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
