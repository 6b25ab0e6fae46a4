/*
 * Wires injection of the food detail activity through its own subcomponent. The subcomponent's
 * builder is bound as an injector factory keyed by the activity class. The dispatcher uses that
 * key to pick the builder, seeds it with the activity instance, builds the subcomponent and
 * injects the activity's members.
 */
package cn.zalsafen.alrinor.food_record.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent listed here is created within the including component and inherits its
 * bindings.
 */
@Module(subcomponents = FoodRecordAllActivityModule_ContributeFoodDetailActivityInjector.FoodDetailActivitySubcomponent.class)
public abstract class FoodRecordAllActivityModule_ContributeFoodDetailActivityInjector {
    /**
     * The module has only abstract members and is never instantiated.
     */
    private FoodRecordAllActivityModule_ContributeFoodDetailActivityInjector() {
    }

    /**
     * The key is the exact activity class; the binding goes into the map read by the dispatching
     * injector.
     */
    @Binds
    @IntoMap
    @ClassKey(FoodDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FoodDetailActivitySubcomponent.Builder builder);

    /**
     * Each build yields a fresh subcomponent, so activity-scoped objects are not shared between
     * two detail activities.
     */
    @ActivityScope
    @Subcomponent(modules = OnlyInjectActivityModule.class)
    public interface FoodDetailActivitySubcomponent extends AndroidInjector<FoodDetailActivity> {
        /**
         * Binding this builder as the factory works because the library builder implements the
         * factory interface.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FoodDetailActivity> {
        }
    }
}
