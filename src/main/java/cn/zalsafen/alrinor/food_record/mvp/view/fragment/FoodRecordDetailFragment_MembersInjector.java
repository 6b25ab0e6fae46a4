/*
 * Injects a FoodRecordDetailFragment's dependencies. Each injectMembers call takes a fresh value
 * from both providers and hands them to the static setters of the base fragment injectors, first
 * the presenter and then the child fragment injector.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.fragment;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordDetailFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FoodRecordDetailFragment_MembersInjector implements MembersInjector<FoodRecordDetailFragment> {
  private final Provider<FoodRecordDetailFragmentPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Providers are held rather than resolved, so every injection asks them again and may receive
   * new instances.
   */
  public FoodRecordDetailFragment_MembersInjector(
      Provider<FoodRecordDetailFragmentPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<FoodRecordDetailFragment> create(
      Provider<FoodRecordDetailFragmentPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FoodRecordDetailFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FoodRecordDetailFragment instance) {
    // The presenter goes through the BaseFragment injector, and the child fragment injector goes
    // through the DaggerBaseFragment one.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
