/*
 * Dagger members injector for ScanningWorkGroupActivity. It keeps a presenter provider and a
 * support-fragment injector provider. When injectMembers runs, it takes one value from each and
 * passes it to the base-activity injectors, which place them on the activity's inherited fields.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;

import bravanix.alrinor.com.ask_price.mvp.presenter.CreateOrderProcessStoreIssuePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScanningWorkGroupActivity_MembersInjector implements MembersInjector<ScanningWorkGroupActivity> {
  /**
   * Supplies the presenter whose getLpCode call the activity starts in getGoodsAndWorkGroupData.
   */
  private final Provider<CreateOrderProcessStoreIssuePresenter> presenterProvider;

  /**
   * Supplies the injector used for support-library fragments hosted by this activity.
   */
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
    return new ScanningWorkGroupActivity_MembersInjector(presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ScanningWorkGroupActivity instance) {
    // Each call to injectMembers calls get() again, so whether an instance is shared depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
