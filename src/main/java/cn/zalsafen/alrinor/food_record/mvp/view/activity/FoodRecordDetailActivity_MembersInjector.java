/*
 * Supplies the activity's dependencies through two providers. injectMembers takes a value from
 * each provider and hands the presenter and the support-fragment injector to the base-class
 * injectors, which set them on the instance. create is a static factory that does the same as the
 * constructor.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.activity;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseAdaptActivity_MembersInjector;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordDetailActivityPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FoodRecordDetailActivity_MembersInjector implements MembersInjector<FoodRecordDetailActivity> {
  private final Provider<FoodRecordDetailActivityPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  public FoodRecordDetailActivity_MembersInjector(
      Provider<FoodRecordDetailActivityPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<FoodRecordDetailActivity> create(
      Provider<FoodRecordDetailActivityPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new FoodRecordDetailActivity_MembersInjector(
        presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FoodRecordDetailActivity instance) {
    // The presenter is set first, then the fragment injector, each taken from its provider at
    // injection time.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseAdaptActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
