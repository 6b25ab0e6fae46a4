package cn.zalsafen.alrinor.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.shopcart.mvp.view.SelectGoodsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module help to inject activity directly ,this will create a subcomponent to inject an item like this:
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
@Module(subcomponents = SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector.SelectGoodsActivitySubcomponent.class)
public abstract class SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector {
    /**
     * Private constructor, so this holder of abstract bindings is never instantiated.
     */
    private SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector() {
    }

    /**
     * Registers the builder under the SelectGoodsActivity class key. A duplicate key for the same
     * class anywhere in the graph breaks the build.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectGoodsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectGoodsActivitySubcomponent.Builder builder);

    /**
     * A fresh subcomponent is created for each injection of SelectGoodsActivity. Scoped bindings
     * are never shared across activity instances.
     */
    @ActivityScope
    @Subcomponent(modules = OnlyInjectActivityModule.class)
    public interface SelectGoodsActivitySubcomponent extends AndroidInjector<SelectGoodsActivity> {
        /**
         * Binds the activity instance that is being injected into this subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectGoodsActivity> {
        }
    }
}
