/*
 * Injects a FoodRecordListFragment's dependencies. Each injectMembers call takes a fresh value
 * from both providers and passes them to the static setters of the base fragment injectors, first
 * the presenter and then the child fragment injector.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.fragment;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerLazyLoadBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordListFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FoodRecordListFragment_MembersInjector implements MembersInjector<FoodRecordListFragment> {
  private final Provider<FoodRecordListFragmentPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Providers are held rather than resolved, so every injection asks them again and may receive
   * new instances.
   */
  public FoodRecordListFragment_MembersInjector(
      Provider<FoodRecordListFragmentPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<FoodRecordListFragment> create(
      Provider<FoodRecordListFragmentPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FoodRecordListFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FoodRecordListFragment instance) {
    // The presenter goes through the BaseFragment injector, and the child fragment injector goes
    // through the DaggerLazyLoadBaseFragment one.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerLazyLoadBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
