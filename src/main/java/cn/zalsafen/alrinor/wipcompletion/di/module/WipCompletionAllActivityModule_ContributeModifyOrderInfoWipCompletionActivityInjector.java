/*
 * Lets Dagger inject ModifyOrderInfoWipCompletionActivity. A scoped subcomponent does the
 * injecting, and its builder is bound into the class-keyed factory map, so a request to inject
 * that activity class finds it.
 */
package cn.zalsafen.alrinor.wipcompletion.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ModifyOrderInfoWipCompletionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector.ModifyOrderInfoWipCompletionActivitySubcomponent.class)
public abstract class WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector {
    /**
     * The constructor is private because the class only holds module declarations and is never
     * instantiated.
     */
    private WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ModifyOrderInfoWipCompletionActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ModifyOrderInfoWipCompletionActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = OnlyInjectActivityModule.class)
    public interface ModifyOrderInfoWipCompletionActivitySubcomponent extends AndroidInjector<ModifyOrderInfoWipCompletionActivity> {
        /**
         * As an AndroidInjector.Builder it is also a factory: create seeds the activity instance
         * and then builds a fresh subcomponent each time.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ModifyOrderInfoWipCompletionActivity> {}
    }
}
