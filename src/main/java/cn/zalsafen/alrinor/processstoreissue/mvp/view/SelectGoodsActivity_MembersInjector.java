/*
 * Dagger members injector for SelectGoodsActivity. injectMembers obtains the presenter and the
 * support-fragment dispatching injector from their Providers at injection time. It hands each one
 * to the matching base-class injector helper. create is a static factory that builds the same
 * object as the constructor.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectGoodsActivity_MembersInjector implements MembersInjector<SelectGoodsActivity> {
  private final Provider<SelectGoodsPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public SelectGoodsActivity_MembersInjector(
      Provider<SelectGoodsPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<SelectGoodsActivity> create(
      Provider<SelectGoodsPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new SelectGoodsActivity_MembersInjector(presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SelectGoodsActivity instance) {
    // get() is called on every injectMembers call. Whether each activity receives a new presenter
    // or a shared one depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
