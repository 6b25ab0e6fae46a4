/*
 * Wires injection of the food record list activity. A subcomponent dedicated to that class is
 * declared, and its builder is bound as an injector factory in the class-keyed map. When the
 * activity is injected, the dispatcher finds the builder by class, seeds it with the instance,
 * builds the subcomponent and injects the activity.
 */
package cn.zalsafen.alrinor.food_record.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodRecordListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the parent component provide its builder.
 */
@Module(subcomponents = FoodRecordAllActivityModule_ContributeFoodRecordListActivityInjector.FoodRecordListActivitySubcomponent.class)
public abstract class FoodRecordAllActivityModule_ContributeFoodRecordListActivityInjector {
    /**
     * Only abstract bindings live here, so construction is blocked.
     */
    private FoodRecordAllActivityModule_ContributeFoodRecordListActivityInjector() {
    }

    /**
     * The key is the exact class, so only instances of this activity, not of a subclass, find this
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(FoodRecordListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FoodRecordListActivitySubcomponent.Builder builder);

    /**
     * Scoped bindings from the inject-only module last for one subcomponent, which serves one
     * activity instance.
     */
    @ActivityScope
    @Subcomponent(modules = OnlyInjectActivityModule.class)
    public interface FoodRecordListActivitySubcomponent extends AndroidInjector<FoodRecordListActivity> {
        /**
         * Adds no methods, so the seeded activity is the only input.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FoodRecordListActivity> {
        }
    }
}
