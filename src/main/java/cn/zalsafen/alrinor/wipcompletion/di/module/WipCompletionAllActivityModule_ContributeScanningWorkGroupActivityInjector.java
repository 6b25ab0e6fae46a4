/*
 * Declares how ScanningWorkGroupActivity is injected: a child graph scoped to ActivityScope, whose
 * builder is entered in the class-keyed map of injector factories.
 */
package cn.zalsafen.alrinor.wipcompletion.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ScanningWorkGroupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WipCompletionAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent.class)
public abstract class WipCompletionAllActivityModule_ContributeScanningWorkGroupActivityInjector {
    /**
     * The constructor is private because Dagger reads only the abstract declarations, so no
     * instance is ever made.
     */
    private WipCompletionAllActivityModule_ContributeScanningWorkGroupActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ScanningWorkGroupActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ScanningWorkGroupActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = OnlyInjectActivityModule.class)
    public interface ScanningWorkGroupActivitySubcomponent extends AndroidInjector<ScanningWorkGroupActivity> {
        /**
         * The builder is abstract and Dagger implements it; each create call yields a new
         * subcomponent holding that activity instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScanningWorkGroupActivity> {}
    }
}
