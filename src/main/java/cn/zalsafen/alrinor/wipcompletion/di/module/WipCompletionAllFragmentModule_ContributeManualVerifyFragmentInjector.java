/*
 * Lets Dagger inject ManualVerifyFragment: a FragmentScope subcomponent does the injecting, and
 * its builder is bound into the class-keyed factory map.
 */
package cn.zalsafen.alrinor.wipcompletion.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectFragmentModule;
import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ManualVerifyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector.ManualVerifyFragmentSubcomponent.class)
public abstract class WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector {
    private WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector() {}

    /**
     * The key is the exact class ManualVerifyFragment, so a lookup by a subclass's class finds no
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(ManualVerifyFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ManualVerifyFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent(modules = OnlyInjectFragmentModule.class)
    public interface ManualVerifyFragmentSubcomponent extends AndroidInjector<ManualVerifyFragment> {
        /**
         * As an AndroidInjector.Builder it is also the factory: create seeds the fragment and then
         * builds a new subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ManualVerifyFragment> {}
    }
}
