/*
 * Lets Dagger fill SummaryActivity's injected members through an ActivityScope subcomponent whose
 * builder is bound under SummaryActivity.class.
 */
package cn.zalsafen.alrinor.wipcompletion.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WipCompletionAllActivityModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent.class)
public abstract class WipCompletionAllActivityModule_ContributeSummaryActivityInjector {
    private WipCompletionAllActivityModule_ContributeSummaryActivityInjector() {}

    /**
     * The map key and the subcomponent type must name the same activity, because the builder found
     * under the key is the one seeded with the instance.
     */
    @Binds
    @IntoMap
    @ClassKey(SummaryActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SummaryActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = OnlyInjectActivityModule.class)
    public interface SummaryActivitySubcomponent extends AndroidInjector<SummaryActivity> {
        /**
         * Each create call builds a fresh subcomponent around one activity, so activities share
         * nothing that is ActivityScope.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SummaryActivity> {}
    }
}
