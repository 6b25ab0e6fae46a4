/*
 * Registers OrderListActivity for member injection. An ActivityScope subcomponent installed with
 * OnlyInjectActivityModule is reached through its builder, which is bound under the activity's
 * class key.
 */
package cn.zalsafen.alrinor.wipcompletion.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WipCompletionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.class)
public abstract class WipCompletionAllActivityModule_ContributeOrderListActivityInjector {
    private WipCompletionAllActivityModule_ContributeOrderListActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(OrderListActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(OrderListActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = OnlyInjectActivityModule.class)
    public interface OrderListActivitySubcomponent extends AndroidInjector<OrderListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderListActivity> {}
    }
}
