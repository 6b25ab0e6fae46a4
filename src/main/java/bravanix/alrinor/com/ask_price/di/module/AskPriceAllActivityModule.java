/*
 * Lists the purchasing activities that take member injection. Each abstract method is never
 * called: Dagger reads its return type and pairs it with a module named after this class and the
 * method. That module declares a subcomponent for the activity, installs OnlyInjectActivityModule
 * in it, and adds its factory to the class-keyed injector map gathered through
 * AndroidInjectionModule. To add a screen, add one such method and keep its annotations in step
 * with the others.
 */
package bravanix.alrinor.com.ask_price.di.module;

import cn.zalsafen.alrinor.core.di.component.BaseActivityComponent;
import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;

import bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity;
import bravanix.alrinor.com.ask_price.mvp.view.ModifyOrderInfoStoreIssueActivity;
import bravanix.alrinor.com.ask_price.mvp.view.OrderCreateActivity;
import bravanix.alrinor.com.ask_price.mvp.view.OrderDetailActivity;
import bravanix.alrinor.com.ask_price.mvp.view.OrderListActivity;
import bravanix.alrinor.com.ask_price.mvp.view.ScanningWorkGroupActivity;
import bravanix.alrinor.com.ask_price.mvp.view.SearchActivity;
import bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity;
import bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity;

import dagger.android.ContributesAndroidInjector;

/**
 * 采购模块的module
 */
@dagger.Module(subcomponents = BaseActivityComponent.class)
public abstract class AskPriceAllActivityModule {

    /**
     * The ActivityScope here becomes the scope of the new subcomponent. A binding with that scope
     * in OnlyInjectActivityModule is shared only within the subcomponent built for one activity
     * instance, and a binding with any other scope fails the build.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract OrderListActivity contributeOrderListActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract OrderCreateActivity contributeOrderCreateActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract OrderDetailActivity contributeOrderDetailActivityInjector();


    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract ModifyOrderInfoStoreIssueActivity contributeModifyOrderInfoStoreIssueActivityInjector();


    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract SelectGoodsActivity contributeSelectGoodsActivityInjector();

    /**
     * SelectGroupActivity comes from a deeper package than the other screens, but its binding
     * works the same way because only the class itself is used as the map key.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract SelectGroupActivity contributeSelectGroupActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract SearchActivity contributeSearchActivityInjector();


    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract CollectSortActivity contributeCollectSortActivityInjector();


    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract ScanningWorkGroupActivity contributeScanningWorkGroupActivityInjector();
}
