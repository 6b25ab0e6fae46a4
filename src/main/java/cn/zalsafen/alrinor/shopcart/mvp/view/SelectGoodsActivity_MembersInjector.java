/*
 * Supplies a SelectGoodsActivity with its presenter and its support fragment injector under
 * Dagger's MembersInjector contract. Each injectMembers call reads both Providers through get and
 * passes the results to the base classes' static injectors.
 */
package cn.zalsafen.alrinor.shopcart.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.shopcart.mvp.presenter.SelectGoodsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectGoodsActivity_MembersInjector
    implements MembersInjector<SelectGoodsActivity> {
  /**
   * Providers are held instead of values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<SelectGoodsPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public SelectGoodsActivity_MembersInjector(
      Provider<SelectGoodsPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<SelectGoodsActivity> create(
      Provider<SelectGoodsPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new SelectGoodsActivity_MembersInjector(
        presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SelectGoodsActivity instance) {
    // The presenter goes through the base activity's injector, then the fragment injector through
    // the Dagger base activity's injector.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
  }




}
