/*
 * Gives a ModifyOrderInfoStoreIssueActivity its presenter and its support-fragment injector.
 * create and the constructor only keep the two providers. injectMembers later calls get() on each
 * provider for the given instance and passes the values to the base-class injectors, presenter
 * first and fragment injector second. Each injection fetches from the providers again rather than
 * reusing earlier values.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;

import bravanix.alrinor.com.ask_price.mvp.presenter.ModifyOrderInfoStoreIssuePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ModifyOrderInfoStoreIssueActivity_MembersInjector implements MembersInjector<ModifyOrderInfoStoreIssueActivity> {
  private final Provider<ModifyOrderInfoStoreIssuePresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public ModifyOrderInfoStoreIssueActivity_MembersInjector(
      Provider<ModifyOrderInfoStoreIssuePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<ModifyOrderInfoStoreIssueActivity> create(
      Provider<ModifyOrderInfoStoreIssuePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new ModifyOrderInfoStoreIssueActivity_MembersInjector(presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ModifyOrderInfoStoreIssueActivity instance) {
    // The presenter must be set before the activity's initData calls presenter.fetchInquirer, or
    // that call has no target.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
