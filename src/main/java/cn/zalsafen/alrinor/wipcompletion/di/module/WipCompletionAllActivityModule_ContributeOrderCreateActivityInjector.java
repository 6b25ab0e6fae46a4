/*
 * Wires OrderCreateActivity into Android injection: the map entry keyed by its class points to the
 * builder of a subcomponent that injects it.
 */
package cn.zalsafen.alrinor.wipcompletion.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderCreateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WipCompletionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.class)
public abstract class WipCompletionAllActivityModule_ContributeOrderCreateActivityInjector {
    /**
     * The class cannot be instantiated; only its annotations matter.
     */
    private WipCompletionAllActivityModule_ContributeOrderCreateActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(OrderCreateActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(OrderCreateActivitySubcomponent.Builder builder);

    /**
     * ActivityScope bindings resolve once per subcomponent, and a new subcomponent is built for
     * each activity injected, so separate instances do not share them.
     */
    @ActivityScope
    @Subcomponent(modules = OnlyInjectActivityModule.class)
    public interface OrderCreateActivitySubcomponent extends AndroidInjector<OrderCreateActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderCreateActivity> {}
    }
}
