/*
 * Sets up a FoodAccumulateActivity after it is created by filling the two members its base classes
 * declare: the presenter and the fragment injector. The two Providers are handed in once, through
 * the constructor or create, and kept for the life of this injector. Each injectMembers call asks
 * both Providers for a value and passes them to the base-class injectors, presenter first.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.activity;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseAdaptActivity_MembersInjector;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodAccumulateActivityPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FoodAccumulateActivity_MembersInjector implements MembersInjector<FoodAccumulateActivity> {
  /**
   * Queried once per injectMembers call, so whether the activity gets a shared or a new presenter
   * depends on how this Provider is scoped.
   */
  private final Provider<FoodAccumulateActivityPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public FoodAccumulateActivity_MembersInjector(
      Provider<FoodAccumulateActivityPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  /**
   * Static factory that does the same as the constructor; it lets callers hold the result only as
   * the MembersInjector interface.
   */
  public static MembersInjector<FoodAccumulateActivity> create(
      Provider<FoodAccumulateActivityPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new FoodAccumulateActivity_MembersInjector(presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FoodAccumulateActivity instance) {
    // The presenter field lives in the base activity, so assignment goes through that class's
    // injector rather than being done here.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseAdaptActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
