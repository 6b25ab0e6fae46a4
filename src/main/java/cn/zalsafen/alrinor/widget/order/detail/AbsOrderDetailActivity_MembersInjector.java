/*
 * Injects an AbsOrderDetailActivity by taking one value from each of two providers, a presenter
 * and a support fragment injector. It hands each value to the base classes' static inject helpers,
 * presenter first.
 */
package cn.zalsafen.alrinor.widget.order.detail;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.mvp.IPresenter;

import com.chad.library.adapter.base.BaseViewHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AbsOrderDetailActivity_MembersInjector<T, VH extends BaseViewHolder, P extends IPresenter>
    implements MembersInjector<AbsOrderDetailActivity<T, VH, P>> {
  private final Provider<P> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public AbsOrderDetailActivity_MembersInjector(
      Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  /**
   * Static factory that does the same as the constructor, letting the type arguments be inferred
   * from the providers.
   */
  public static <T, VH extends BaseViewHolder, P extends IPresenter> MembersInjector<AbsOrderDetailActivity<T, VH, P>> create(
      Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new AbsOrderDetailActivity_MembersInjector<T, VH, P>(
        presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AbsOrderDetailActivity<T, VH, P> instance) {
    // Every call takes a new value from each provider, so what it returns, a fresh or a shared
    // object, decides what the activity gets.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
