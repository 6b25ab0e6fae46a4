/*
 * Provides the subcomponent and class-keyed factory entry through which OrderDetailActivity
 * receives its injected members.
 */
package cn.zalsafen.alrinor.wipcompletion.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WipCompletionAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.class)
public abstract class WipCompletionAllActivityModule_ContributeOrderDetailActivityInjector {
    private WipCompletionAllActivityModule_ContributeOrderDetailActivityInjector() {}

    /**
     * The key is OrderDetailActivity.class, so the lookup must use that exact runtime class; a
     * subclass of the activity would find no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderDetailActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(OrderDetailActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = OnlyInjectActivityModule.class)
    public interface OrderDetailActivitySubcomponent extends AndroidInjector<OrderDetailActivity> {
        /**
         * create(activity) records the instance through seedInstance, then build returns the
         * subcomponent that performs the injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderDetailActivity> {}
    }
}
