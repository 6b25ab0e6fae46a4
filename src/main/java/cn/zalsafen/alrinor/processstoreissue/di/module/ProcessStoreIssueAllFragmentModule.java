/*
 * Registers the two fragments of this module with Dagger's Android injection. Each fragment gets a
 * fragment-scoped child injector built from OnlyInjectFragmentModule.
 */
package cn.zalsafen.alrinor.processstoreissue.di.module;

import cn.zalsafen.alrinor.core.di.component.BaseFragmentComponent;
import cn.zalsafen.alrinor.core.di.module.OnlyInjectFragmentModule;
import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * BaseFragmentComponent becomes a child of whichever component installs this module.
 */
@Module(subcomponents = BaseFragmentComponent.class)
public abstract class ProcessStoreIssueAllFragmentModule {

    /**
     * The method is abstract and never called, and the type it returns is the lookup key.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = OnlyInjectFragmentModule.class)
    abstract ShoppingChildFragment contributeShoppingChildFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector(modules = OnlyInjectFragmentModule.class)
    abstract OrderListFragment contributeOrderListFragmentInjector();
}
