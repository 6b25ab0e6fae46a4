/*
 * Wires injection of the food record detail activity by declaring a subcomponent for it. The
 * subcomponent's builder is bound into the class-keyed injector factory map. At injection time the
 * dispatcher selects the builder by the activity's class, seeds it with the instance and builds
 * the subcomponent. The subcomponent then injects the activity.
 */
package cn.zalsafen.alrinor.food_record.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodRecordDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent lets the including component generate its builder and share parent
 * bindings with it.
 */
@Module(subcomponents = FoodRecordAllActivityModule_ContributeFoodRecordDetailActivityInjector.FoodRecordDetailActivitySubcomponent.class)
public abstract class FoodRecordAllActivityModule_ContributeFoodRecordDetailActivityInjector {
    /**
     * Never instantiated; the module exposes only an abstract binding.
     */
    private FoodRecordAllActivityModule_ContributeFoodRecordDetailActivityInjector() {
    }

    /**
     * The map entry for this class must be unique within the component, and its key must match the
     * builder's type argument.
     */
    @Binds
    @IntoMap
    @ClassKey(FoodRecordDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FoodRecordDetailActivitySubcomponent.Builder builder);

    /**
     * Activity-scoped bindings are created once per subcomponent, which lasts for one injected
     * activity.
     */
    @ActivityScope
    @Subcomponent(modules = OnlyInjectActivityModule.class)
    public interface FoodRecordDetailActivitySubcomponent extends AndroidInjector<FoodRecordDetailActivity> {
        /**
         * The builder's create seeds the activity and then builds the subcomponent, in that order.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FoodRecordDetailActivity> {
        }
    }
}
