/*
 * Fills the injected members of a FoodDetailActivity: a FoodDetailPresenter and the support
 * fragment injector. The Providers are fixed when the injector is built. Each injectMembers call
 * gets one value from each Provider and hands it to the matching base-class injector, presenter
 * first and fragment injector second.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.activity;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseAdaptActivity_MembersInjector;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodDetailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FoodDetailActivity_MembersInjector implements MembersInjector<FoodDetailActivity> {
  /**
   * The generic type is FoodDetailPresenter, so this activity receives a different presenter type
   * than the accumulate screen.
   */
  private final Provider<FoodDetailPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public FoodDetailActivity_MembersInjector(
      Provider<FoodDetailPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<FoodDetailActivity> create(
      Provider<FoodDetailPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new FoodDetailActivity_MembersInjector(presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FoodDetailActivity instance) {
    // Each call asks the Provider again, so injecting the same activity twice may replace its
    // presenter, depending on the Provider's scope.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseAdaptActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
