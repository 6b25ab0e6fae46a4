/*
 * Registers the list and detail food-record fragments for injection. Each method gives a
 * fragment-scoped subcomponent with the inject-only fragment module, keyed by the fragment class
 * in the injector map.
 */
package cn.zalsafen.alrinor.food_record.di.module;

import cn.zalsafen.alrinor.core.di.component.BaseFragmentComponent;
import cn.zalsafen.alrinor.core.di.module.OnlyInjectFragmentModule;
import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.food_record.mvp.view.fragment.FoodRecordDetailFragment;
import cn.zalsafen.alrinor.food_record.mvp.view.fragment.FoodRecordListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Makes the base fragment subcomponent's builder available to the including component.
 */
@Module(subcomponents = BaseFragmentComponent.class)
public abstract class FoodRecordAllFragmentModule {

    /**
     * Abstract and never called; Dagger reads only the return type and annotations.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = OnlyInjectFragmentModule.class)
    abstract FoodRecordListFragment contributeFoodRecordListFragmentInjector();

    /**
     * Follows the same pattern, so each detail fragment instance gets its own subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = OnlyInjectFragmentModule.class)
    abstract FoodRecordDetailFragment contributeFoodRecordDetailFragmentInjector();


}
