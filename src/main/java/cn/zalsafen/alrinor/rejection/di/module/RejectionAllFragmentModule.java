/*
 * Registers one injector for each of the two rejection fragments. Dagger creates a subcomponent
 * for each method that uses OnlyInjectFragmentModule and keys that subcomponent's factory by the
 * fragment class.
 */
package cn.zalsafen.alrinor.rejection.di.module;

import cn.zalsafen.alrinor.core.di.component.BaseFragmentComponent;
import cn.zalsafen.alrinor.core.di.module.OnlyInjectFragmentModule;
import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * BaseFragmentComponent becomes a child of any component that installs this module.
 */
@Module(subcomponents = BaseFragmentComponent.class)
public abstract class RejectionAllFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = OnlyInjectFragmentModule.class)
    abstract OrderListFragment contributeOrderListFragmentInjector();

    /**
     * A fragment without a method like these cannot be injected, because no factory exists under
     * its class.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = OnlyInjectFragmentModule.class)
    abstract ShoppingChildFragment contributeShoppingChildFragmentInjector();
}
