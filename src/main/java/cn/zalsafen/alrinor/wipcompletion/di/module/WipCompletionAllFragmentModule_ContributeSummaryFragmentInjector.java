/*
 * Registers SummaryFragment for Android injection through a scoped subcomponent and an entry in
 * the class-keyed factory map.
 */
package cn.zalsafen.alrinor.wipcompletion.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectFragmentModule;
import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector.SummaryFragmentSubcomponent.class)
public abstract class WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector {
    private WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(SummaryFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SummaryFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent(modules = OnlyInjectFragmentModule.class)
    public interface SummaryFragmentSubcomponent extends AndroidInjector<SummaryFragment> {
        /**
         * Dagger implements this builder; each create call seeds one fragment and returns a fresh
         * subcomponent to inject it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SummaryFragment> {}
    }
}
