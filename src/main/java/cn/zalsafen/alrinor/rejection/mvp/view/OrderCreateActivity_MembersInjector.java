/*
 * Fills an OrderCreateActivity's injected members: a presenter, a fragment injector and a Gson
 * instance, each taken from its own Provider. create or the constructor stores the three
 * providers, and every injectMembers call asks each provider for a value. It sets the presenter
 * first, then the fragment injector, then mGson. The first two go through the base-class
 * injectors' static setters, and the Gson goes straight into the activity's mGson field. Whether
 * get() hands out a new or a shared object depends on how each Provider is bound.
 */
package cn.zalsafen.alrinor.rejection.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderCreatePresenter;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderCreateActivity_MembersInjector implements MembersInjector<OrderCreateActivity> {
  private final Provider<OrderCreatePresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<Gson> mGsonProvider;

  public OrderCreateActivity_MembersInjector(Provider<OrderCreatePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<Gson> mGsonProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<OrderCreateActivity> create(
      Provider<OrderCreatePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<Gson> mGsonProvider) {
    return new OrderCreateActivity_MembersInjector(presenterProvider, supportFragmentInjectorProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(OrderCreateActivity instance) {
    // get() is called on every injectMembers call, so re-injecting the same activity fetches fresh
    // values from each provider.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * This writes the field directly, so mGson on OrderCreateActivity must stay non-private and
   * visible to this package.
   */
  public static void injectMGson(OrderCreateActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
