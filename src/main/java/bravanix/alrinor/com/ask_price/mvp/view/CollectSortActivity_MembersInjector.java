/*
 * Supplies a CollectSortActivity with its presenter and its support-fragment injector, taken from
 * two providers. The constructor and create only store the providers. Nothing is fetched until
 * injectMembers runs. That method calls get() on each provider once per injection and hands the
 * results to the base-class injectors, presenter first.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;

import bravanix.alrinor.com.ask_price.mvp.presenter.CollectSortPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CollectSortActivity_MembersInjector implements MembersInjector<CollectSortActivity> {
  private final Provider<CollectSortPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public CollectSortActivity_MembersInjector(
      Provider<CollectSortPresenter> presenterProvider,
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
    // Each injection asks the provider again, so the provider's scope decides whether the activity
    // gets a shared presenter or a new one.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
