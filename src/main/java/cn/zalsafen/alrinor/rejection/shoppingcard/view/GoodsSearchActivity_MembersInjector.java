/*
 * Sets the presenter and the support fragment injector on a GoodsSearchActivity. create and the
 * constructor only store the two providers. injectMembers does the work: it calls get once on each
 * provider and hands each value to the base-class injectors. Those injectors set the fields
 * declared in BaseActivity and DaggerBaseActivity, and the presenter is set first.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.rejection.shoppingcard.presenter.GoodsSearchPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoodsSearchActivity_MembersInjector
    implements MembersInjector<GoodsSearchActivity> {
  private final Provider<GoodsSearchPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public GoodsSearchActivity_MembersInjector(
      Provider<GoodsSearchPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<GoodsSearchActivity> create(
      Provider<GoodsSearchPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new GoodsSearchActivity_MembersInjector(presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(GoodsSearchActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
