/*
 * Wires injection of the food accumulate activity. A dedicated subcomponent is declared, and its
 * builder is bound as an injector factory under that activity's class key. When the activity is
 * injected, the dispatcher looks up the builder by class, seeds it with the activity, builds the
 * subcomponent and injects the instance's members.
 */
package cn.zalsafen.alrinor.food_record.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodAccumulateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes its builder bindable in the component that includes this
 * module.
 */
@Module(subcomponents = FoodRecordAllActivityModule_ContributeFoodAccumulateActivityInjector.FoodAccumulateActivitySubcomponent.class)
public abstract class FoodRecordAllActivityModule_ContributeFoodAccumulateActivityInjector {
    private FoodRecordAllActivityModule_ContributeFoodAccumulateActivityInjector() {
    }

    /**
     * Adds one entry to the factory map. A second binding for the same class key in the same
     * component would fail at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(FoodAccumulateActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FoodAccumulateActivitySubcomponent.Builder builder);

    /**
     * Scoped bindings live for one subcomponent, which is built anew for each activity instance.
     */
    @ActivityScope
    @Subcomponent(modules = OnlyInjectActivityModule.class)
    public interface FoodAccumulateActivitySubcomponent extends AndroidInjector<FoodAccumulateActivity> {
        /**
         * Only seeds and builds; no extra modules or instances can be supplied here.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FoodAccumulateActivity> {
        }
    }
}
