/*
 * Dagger module that declares a subcomponent for FoodRecordListFragment and binds that
 * subcomponent's builder into the map of AndroidInjector factories keyed by class, which
 * dagger.android uses to inject that fragment.
 */
package cn.zalsafen.alrinor.food_record.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectFragmentModule;
import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.food_record.mvp.view.fragment.FoodRecordListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FoodRecordAllFragmentModule_ContributeFoodRecordListFragmentInjector.FoodRecordListFragmentSubcomponent.class)
public abstract class FoodRecordAllFragmentModule_ContributeFoodRecordListFragmentInjector {
    private FoodRecordAllFragmentModule_ContributeFoodRecordListFragmentInjector() {
    }

    /**
     * The ClassKey makes the builder the factory for FoodRecordListFragment; a second binding
     * under the same key would be a duplicate map key, which Dagger rejects.
     */
    @Binds
    @IntoMap
    @ClassKey(FoodRecordListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FoodRecordListFragmentSubcomponent.Builder builder);


    @FragmentScope
    @Subcomponent(modules = OnlyInjectFragmentModule.class)
    public interface FoodRecordListFragmentSubcomponent extends AndroidInjector<FoodRecordListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FoodRecordListFragment> {
        }
    }
}
