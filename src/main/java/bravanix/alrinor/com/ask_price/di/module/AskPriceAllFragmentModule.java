/*
 * Lists the purchasing fragments that take member injection. Each method yields a FragmentScope
 * subcomponent with OnlyInjectFragmentModule whose factory joins the injector map, and
 * BaseFragmentComponent is added as a child of whichever component installs this module.
 */
package bravanix.alrinor.com.ask_price.di.module;

import cn.zalsafen.alrinor.core.di.component.BaseFragmentComponent;
import cn.zalsafen.alrinor.core.di.module.OnlyInjectFragmentModule;
import cn.zalsafen.alrinor.core.di.scope.FragmentScope;

import bravanix.alrinor.com.ask_price.mvp.view.OrderListFragment;
import bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * 采购模块的Fragment配置
 */
@dagger.Module(subcomponents = BaseFragmentComponent.class)
public abstract class AskPriceAllFragmentModule {

    /**
     * FragmentScope must differ from the root's Singleton scope, since Dagger rejects a
     * subcomponent that repeats an ancestor's scope.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = OnlyInjectFragmentModule.class)
    abstract OrderListFragment contributeOrderListFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector(modules = OnlyInjectFragmentModule.class)
    abstract ShoppingChildFragment contributeShoppingChildFragmentInjector();
}
