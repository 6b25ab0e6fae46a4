/*
 * Fills ShoppingCartActivity's injected fields: injectMembers takes one value from each of the
 * three providers, hands the presenter and fragment injector to the base classes' static
 * injectors, then sets mGson here.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsPresenter;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShoppingCartActivity_MembersInjector implements MembersInjector<ShoppingCartActivity> {
    private final Provider<SelectGoodsPresenter> presenterProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<Gson> mGsonProvider;

    public ShoppingCartActivity_MembersInjector(
            Provider<SelectGoodsPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<Gson> mGsonProvider) {
        this.presenterProvider = presenterProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.mGsonProvider = mGsonProvider;
    }

    /**
     * Same as the constructor, exposed as a static factory.
     */
    public static MembersInjector<ShoppingCartActivity> create(
            Provider<SelectGoodsPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<Gson> mGsonProvider) {
        return new ShoppingCartActivity_MembersInjector(
                presenterProvider, supportFragmentInjectorProvider, mGsonProvider);
    }

    /**
     * Each call asks every provider for a value, so whether the same presenter or Gson is reused
     * depends on how the provider's binding is scoped.
     */
    @Override
    public void injectMembers(ShoppingCartActivity instance) {
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        injectMGson(instance, mGsonProvider.get());
    }

    /**
     * Writes the package-private field directly, which requires this class to sit in the
     * activity's package.
     */
    public static void injectMGson(ShoppingCartActivity instance, Gson mGson) {
        instance.mGson = mGson;
    }
}
