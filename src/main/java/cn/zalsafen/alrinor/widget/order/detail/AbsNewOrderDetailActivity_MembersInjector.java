/*
 * Dagger members injector for AbsNewOrderDetailActivity. It holds one provider for the presenter
 * and one for the fragment DispatchingAndroidInjector. When injectMembers runs, it takes one
 * instance from each provider and passes it to the static inject helpers of the two base activity
 * classes: the presenter first, then the fragment injector. create is a static factory equivalent
 * to the constructor. Each injectMembers call invokes get() on both providers, so the providers'
 * scoping decides whether activities share instances.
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

public final class AbsNewOrderDetailActivity_MembersInjector<T, VH extends BaseViewHolder, P extends IPresenter>
    implements MembersInjector<AbsNewOrderDetailActivity<T, VH, P>> {
  private final Provider<P> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public AbsNewOrderDetailActivity_MembersInjector(
      Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static <T, VH extends BaseViewHolder, P extends IPresenter> MembersInjector<AbsNewOrderDetailActivity<T, VH, P>> create(
      Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new AbsNewOrderDetailActivity_MembersInjector<T, VH, P>(presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AbsNewOrderDetailActivity<T, VH, P> instance) {
    // The presenter is set through the BaseActivity helper, since the presenter field belongs to
    // that class rather than to this activity.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
