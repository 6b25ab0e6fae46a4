package cn.zalsafen.alrinor.di.module;

import cn.zalsafen.alrinor.collectsort.view.CollectSortActivity;
import cn.zalsafen.alrinor.core.di.component.BaseActivityComponent;
import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.selectgroup.view.SelectGroupActivity;
import cn.zalsafen.alrinor.shopcart.mvp.view.SelectGoodsActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Module help to inject activity to xAndroidInjector
 * example:
 * Module(subcomponents = BaseActivityComponent.class)
 * public abstract class UserModule {
 *    @ActivityScope
 *    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
 *    abstract MainActivity contributeMainActivityInjector();
 *    @ActivityScope
 *    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
 *    abstract ProfileActivity contributeProfileActivityInjector();
 * }
 * PS:the xxxModule where @ContributesAndroidInjector had been modified
 * need to compile first,the Injector related class of the activity will auto create and import
 */
@Module(subcomponents = BaseActivityComponent.class)
public abstract class SelectGoodsAllActivityModule {

    /**
     * Each of these methods declares a per-activity subcomponent. The ActivityScope here means a
     * binding scoped to the activity lives exactly as long as one injection of that activity.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract CollectSortActivity contributeCollectSortActivityInjector();

    /**
     * Without this entry, injecting SelectGoodsActivity fails at runtime, because no factory is
     * registered for its class.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract SelectGoodsActivity contributeSelectGoodActivityInjector();

    /**
     * SelectGroupActivity gets its own subcomponent, built the same way as the other two entries.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract SelectGroupActivity contributeSelectGroupActivityInjector();
}
