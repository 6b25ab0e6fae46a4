/*
 * Connects SearchActivity to Android injection through a scoped subcomponent and a map entry keyed
 * by SearchActivity.class.
 */
package cn.zalsafen.alrinor.wipcompletion.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WipCompletionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.class)
public abstract class WipCompletionAllActivityModule_ContributeSearchActivityInjector {
    private WipCompletionAllActivityModule_ContributeSearchActivityInjector() {}

    /**
     * Without this entry, a request to inject SearchActivity finds no factory and fails at run
     * time.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SearchActivitySubcomponent.Builder builder);

    /**
     * It sees the bindings of OnlyInjectActivityModule and of its parent graph; ActivityScope
     * bindings live as long as one instance of it.
     */
    @ActivityScope
    @Subcomponent(modules = OnlyInjectActivityModule.class)
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchActivity> {}
    }
}
