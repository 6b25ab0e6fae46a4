/*
 * Dagger members injector for CreateFoodRecordActivity. It holds providers for the presenter and
 * for the support-fragment injector. When injectMembers runs, it takes one value from each
 * provider and hands it to the base-class injection helpers. create is a static factory with the
 * same effect as the constructor.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.activity;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseAdaptActivity_MembersInjector;
import cn.zalsafen.alrinor.food_record.mvp.presenter.CreateFoodRecordActivityPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateFoodRecordActivity_MembersInjector implements MembersInjector<CreateFoodRecordActivity> {
  private final Provider<CreateFoodRecordActivityPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public CreateFoodRecordActivity_MembersInjector(
      Provider<CreateFoodRecordActivityPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<CreateFoodRecordActivity> create(
      Provider<CreateFoodRecordActivityPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new CreateFoodRecordActivity_MembersInjector(
        presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CreateFoodRecordActivity instance) {
    // Calls get() on each injection; whether this yields a new presenter depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Sets the fragment injector that fragments hosted by this activity are injected from.
    DaggerBaseAdaptActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
  }
}
