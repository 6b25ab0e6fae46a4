/*
 * Injects the order-list activity's dependencies. Each injectMembers call takes an OrderPresenter
 * and a fragment-dispatching injector from the two providers and passes them to the base-class
 * injectors, which set the inherited fields. get runs on every injection, so whether instances are
 * shared depends on how the providers are scoped. create and the constructor build the same
 * object.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity> {
    /**
     * Supplies the presenter that ends up in the inherited field OrderListActivity calls for
     * discard, audit and reverse audit.
     */
    private final Provider<OrderPresenter> presenterProvider;

    /**
     * Supplies the injector that dispatches injection to the activity's support fragments.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>>
            supportFragmentInjectorProvider;

    public OrderListActivity_MembersInjector(Provider<OrderPresenter> presenterProvider,
                                             Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
        this.presenterProvider = presenterProvider;

        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    }

    public static MembersInjector<OrderListActivity> create(
            Provider<OrderPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {

        return new OrderListActivity_MembersInjector(presenterProvider, supportFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(OrderListActivity instance) {

        // The two setters are independent, each reading only its own provider.
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());

        DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
    }
}
