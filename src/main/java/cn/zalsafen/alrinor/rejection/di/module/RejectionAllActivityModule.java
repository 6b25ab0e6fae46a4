/*
 * Registers one injector for each of the rejection module's ten activities. For each abstract
 * method, Dagger creates a subcomponent that uses only OnlyInjectActivityModule, and it places
 * that subcomponent's factory in the class-keyed map that dagger.android dispatches through. A
 * screen can be injected only after it has a method here.
 */
package cn.zalsafen.alrinor.rejection.di.module;

import cn.zalsafen.alrinor.core.di.component.BaseActivityComponent;
import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.rejection.mvp.view.ModifyOrderInfoActivity;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderDetailActivity;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderSearchActivity;
import cn.zalsafen.alrinor.rejection.mvp.view.SelectGoodsActivity;
import cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity;
import cn.zalsafen.alrinor.rejection.selectgroup.view.SelectGroupActivity;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.GoodsSearchActivity;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingCartActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Because BaseActivityComponent is listed as a subcomponent, it becomes a child of any component
 * that installs this module, such as RejectionModuleComponent.
 */
@Module(subcomponents = BaseActivityComponent.class)
public abstract class RejectionAllActivityModule {

    /**
     * The matching injector module is
     * RejectionAllActivityModule_ContributeAbsSelectGoodsActivityInjector, which takes its name
     * from this method rather than from ShoppingCartActivity. A rename here therefore changes that
     * class name.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract ShoppingCartActivity contributeAbsSelectGoodsActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract SelectGroupActivity contributeSelectGroupActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract SearchActivity contributeSearchActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract GoodsSearchActivity contributeGoodsSearchActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract OrderListActivity contributeOrderListActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract OrderDetailActivity contributeOrderDetailActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract OrderCreateActivity contributeOrderCreateActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract ModifyOrderInfoActivity contributeModifyOrderInfoActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract OrderSearchActivity contributeOrderSearchActivityInjector();
    /**
     * To add an activity, copy this pattern. An activity with no entry fails at injection time
     * because no factory is keyed by its class.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract SelectGoodsActivity contributeSelectGoodsActivityInjector();
}
