package cn.zalsafen.alrinor.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectFragmentModule;
import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.shopcart.mvp.view.ShoppingChildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module help to inject fragment directly ,this will create a subcomponent to inject an item like this:
 * Module(subcomponents = UserSubComponent.class)
 * public abstract class UserModule {
 *
 *    @Binds
 *    @IntoMap
 *    @ClassKey(User.class)
 *    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserSubComponent.Builder builder);
 *
 *    @ActivityScope
 *    @Subcomponent(modules = OnlyInjectActivityModule.class)
 *    public interface UserSubComponent extends AndroidInjector<User>{
 *        @Subcomponent.Builder
 *        abstract class Builder extends AndroidInjector.Builder<User> {
 *        }
 *    }
 * }
 */
@Module(subcomponents = SelectGoodsAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.class)

public abstract class SelectGoodsAllFragmentModule_ContributeShoppingChildFragmentInjector {
    /**
     * Private constructor, so this holder of abstract bindings is never instantiated.
     */
    private SelectGoodsAllFragmentModule_ContributeShoppingChildFragmentInjector() {
    }

    /**
     * Registers the builder under the ShoppingChildFragment class key. The lookup is by exact
     * class, so a subclass of this fragment would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(ShoppingChildFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShoppingChildFragmentSubcomponent.Builder builder);

    /**
     * FragmentScope subcomponent that installs only OnlyInjectFragmentModule. Scoped instances
     * last for one injection of the fragment.
     */
    @FragmentScope
    @Subcomponent(modules = OnlyInjectFragmentModule.class)
    public interface ShoppingChildFragmentSubcomponent extends AndroidInjector<ShoppingChildFragment> {
        /**
         * Seeds the subcomponent with the fragment instance before injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShoppingChildFragment> {
        }
    }
}
