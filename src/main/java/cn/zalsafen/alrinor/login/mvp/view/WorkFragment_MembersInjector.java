/*
 * Sets WorkFragment's injected fields from two providers: the presenter and the child-fragment
 * injector.
 */
package cn.zalsafen.alrinor.login.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.login.mvp.presenter.WorkPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects presenter and child-fragment injector into WorkFragment; each Provider.get() is called
 * once per instance.
 */
public final class WorkFragment_MembersInjector implements MembersInjector<WorkFragment> {
  private final Provider<WorkPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public WorkFragment_MembersInjector(
      Provider<WorkPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * The static factory is equivalent to calling the constructor.
   */
  public static MembersInjector<WorkFragment> create(
      Provider<WorkPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new WorkFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(WorkFragment instance) {
    // The target fields belong to the base classes, so their own injector helpers assign them: the
    // presenter first, through BaseFragment_MembersInjector, then the child injector, through
    // DaggerBaseFragment_MembersInjector. Because get() runs on every injectMembers call, whether
    // two fragments share a presenter depends on the provider's scope.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
