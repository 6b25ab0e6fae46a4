/*
 * Wires injection of the create-food-record activity: a subcomponent dedicated to that type, plus
 * a binding that puts the subcomponent's builder into the class-keyed map of injector factories.
 * At runtime the dispatcher finds the builder by the activity's class. It then seeds the builder
 * with the instance, builds the subcomponent and injects the activity.
 */
package cn.zalsafen.alrinor.food_record.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.CreateFoodRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here lets Dagger create its builder inside whichever component includes
 * this module.
 */
@Module(subcomponents = FoodRecordAllActivityModule_ContributeCreateFoodRecordActivityInjector.CreateFoodRecordActivitySubcomponent.class)
public abstract class FoodRecordAllActivityModule_ContributeCreateFoodRecordActivityInjector {
    /**
     * The module holds only abstract bindings, so it is never instantiated.
     */
    private FoodRecordAllActivityModule_ContributeCreateFoodRecordActivityInjector() {
    }

    /**
     * Binds the builder as an untyped factory into the class-keyed multibound map. The ClassKey
     * must name the same activity as the builder's type argument.
     */
    @Binds
    @IntoMap
    @ClassKey(CreateFoodRecordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateFoodRecordActivitySubcomponent.Builder builder);

    /**
     * Activity-scoped bindings from the inject-only module are cached once per built subcomponent,
     * meaning once per injected activity.
     */
    @ActivityScope
    @Subcomponent(modules = OnlyInjectActivityModule.class)
    public interface CreateFoodRecordActivitySubcomponent extends AndroidInjector<CreateFoodRecordActivity> {
        /**
         * The library builder implements the factory interface: create seeds the instance and then
         * calls build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CreateFoodRecordActivity> {
        }
    }
}
