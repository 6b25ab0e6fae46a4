/*
 * Registers each activity of the process store issue screens with Dagger's Android injection, so
 * an activity can be injected by looking up its own class. Each abstract method yields one
 * activity-scoped child injector built only from OnlyInjectActivityModule. The methods have no
 * bodies and are never called directly. The activity type a method returns is the key under which
 * that injector's factory is found.
 */
package cn.zalsafen.alrinor.processstoreissue.di.module;

import cn.zalsafen.alrinor.core.di.component.BaseActivityComponent;
import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.ModifyOrderInfoStoreIssueActivity;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderCreateActivity;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderDetailActivity;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.ScanningWorkGroupActivity;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Declaring BaseActivityComponent as a subcomponent makes it a child of whichever component
 * installs this module. To add a screen, add another annotated abstract method that returns the
 * new activity type. An activity with no method here has no factory in the map, so dispatching
 * injection for it fails at runtime rather than at build time.
 */
@Module(subcomponents = BaseActivityComponent.class)
public abstract class ProcessStoreIssueAllActivityModule {

    //CollectSortActivity
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract CollectSortActivity contributeCollectSortActivityInjector();
    //CollectSortActivity

    //ModifyOrderInfoStoreIssueActivity
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract ModifyOrderInfoStoreIssueActivity contributeModifyOrderInfoStoreIssueActivityInjector();
    //ModifyOrderInfoStoreIssueActivity

    //ScanningWorkGroupActivity
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract ScanningWorkGroupActivity contributeScanningWorkGroupActivityInjector();
    //ScanningWorkGroupActivity

    //OrderListActivity
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract OrderListActivity contributeOrderListActivityInjector();
    //OrderListActivity

    //SelectGoodsActivity
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract SelectGoodsActivity contributeSelectGoodsActivityInjector();
    //SelectGoodsActivity

    //SearchActivity
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract SearchActivity contributeSearchActivityInjector();
    //SearchActivity

    //OrderDetailActivity
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract OrderDetailActivity contributeOrderDetailActivityInjector();
    //OrderDetailActivity

    //SelectGroupActivity
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract SelectGroupActivity contributeSelectGroupActivityInjector();
    //SelectGroupActivity

    //OrderCreateActivity
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract OrderCreateActivity contributeOrderCreateActivityInjector();
    //OrderCreateActivity
}
