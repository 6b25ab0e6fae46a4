/*
 * Wires injection of the food record detail fragment. A fragment-scoped subcomponent is declared,
 * and its builder is bound as an injector factory under the fragment's class key. The dispatcher
 * looks up the builder by the fragment's class, seeds it with the instance, builds the
 * subcomponent and injects the fragment's members.
 */
package cn.zalsafen.alrinor.food_record.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectFragmentModule;
import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.food_record.mvp.view.fragment.FoodRecordDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent lets the including component create its builder and share parent
 * bindings.
 */
@Module(subcomponents = FoodRecordAllFragmentModule_ContributeFoodRecordDetailFragmentInjector.FoodRecordDetailFragmentSubcomponent.class)
public abstract class FoodRecordAllFragmentModule_ContributeFoodRecordDetailFragmentInjector {
    /**
     * The module has only abstract bindings, so it is never instantiated.
     */
    private FoodRecordAllFragmentModule_ContributeFoodRecordDetailFragmentInjector() {
    }

    /**
     * The class key must be unique in the component's fragment factory map and must match the
     * builder's type argument.
     */
    @Binds
    @IntoMap
    @ClassKey(FoodRecordDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FoodRecordDetailFragmentSubcomponent.Builder builder);

    /**
     * Fragment-scoped bindings are cached once per subcomponent, which is built for each injected
     * fragment.
     */
    @FragmentScope
    @Subcomponent(modules = OnlyInjectFragmentModule.class)
    public interface FoodRecordDetailFragmentSubcomponent extends AndroidInjector<FoodRecordDetailFragment> {
        /**
         * create seeds the fragment first and then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FoodRecordDetailFragment> {
        }
    }
}
