/*
 * Supplies member injection for CreateOrderWipCompletionActivity through an ActivityScope
 * subcomponent whose builder sits in the class-keyed AndroidInjector.Factory map.
 */
package cn.zalsafen.alrinor.wipcompletion.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.CreateOrderWipCompletionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector.CreateOrderWipCompletionActivitySubcomponent.class)
public abstract class WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector {
    private WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(CreateOrderWipCompletionActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CreateOrderWipCompletionActivitySubcomponent.Builder builder);

    /**
     * Its bindings come only from OnlyInjectActivityModule, plus those of the parent graph it sits
     * under.
     */
    @ActivityScope
    @Subcomponent(modules = OnlyInjectActivityModule.class)
    public interface CreateOrderWipCompletionActivitySubcomponent extends AndroidInjector<CreateOrderWipCompletionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CreateOrderWipCompletionActivity> {}
    }
}
