/*
 * Fills a SelectGroupActivity's injected members. Each injectMembers call takes a value from each
 * provider and hands it to the base-class injectors, the presenter first and then the fragment
 * injector. Whether instances are shared between activities depends on how each provider is
 * scoped.
 */
package bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;

import bravanix.alrinor.com.ask_price.mvp.view.selectgroup.presenter.SelectGroupPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectGroupActivity_MembersInjector implements MembersInjector<SelectGroupActivity> {
  private final Provider<SelectGroupPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public SelectGroupActivity_MembersInjector(
      Provider<SelectGroupPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same two providers.
   */
  public static MembersInjector<SelectGroupActivity> create(
      Provider<SelectGroupPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new SelectGroupActivity_MembersInjector(presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SelectGroupActivity instance) {
    // get() is called on every injection, so each activity receives whatever the provider yields
    // at that moment.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
