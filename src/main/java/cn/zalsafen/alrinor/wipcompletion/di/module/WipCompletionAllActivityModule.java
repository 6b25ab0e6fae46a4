/*
 * Registers the module's eight activities for member injection. Each @ContributesAndroidInjector
 * method makes Dagger add a subcomponent for the returned activity type, installed with
 * OnlyInjectActivityModule and scoped to ActivityScope, plus a factory entry keyed by that class.
 * The WipCompletionAllActivityModule_Contribute classes in this package declare these same
 * subcomponents and entries. Adding an activity means adding one more method of this shape.
 */
package cn.zalsafen.alrinor.wipcompletion.di.module;

import cn.zalsafen.alrinor.core.di.component.BaseActivityComponent;
import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.CreateOrderWipCompletionActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ModifyOrderInfoWipCompletionActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderCreateActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderDetailActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ScanningWorkGroupActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SearchActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * 只装载自定义的Activity
 */
@Module(subcomponents = BaseActivityComponent.class)
public abstract class WipCompletionAllActivityModule {

    /**
     * ActivityScope here gives each injected CreateOrderWipCompletionActivity its own scope,
     * because scoped bindings live for one subcomponent and a new one is made on each injection.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract CreateOrderWipCompletionActivity contributeNewWipCompletionActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract ModifyOrderInfoWipCompletionActivity contributeModifyOrderInfoWipCompletionActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract OrderListActivity contributeOrderListActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract ScanningWorkGroupActivity contributeScanningWorkGroupActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract SummaryActivity contributeSummaryActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract OrderDetailActivity contributeOrderDetailActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract OrderCreateActivity contributeOrderCreateActivityInjector();

    /**
     * Only the return types matter here, as map keys; Dagger never calls these abstract methods,
     * so they need no body.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract SearchActivity contributeSearchActivityInjector();
}
