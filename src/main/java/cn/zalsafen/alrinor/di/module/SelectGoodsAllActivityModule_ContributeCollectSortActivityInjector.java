package cn.zalsafen.alrinor.di.module;

import cn.zalsafen.alrinor.collectsort.view.CollectSortActivity;
import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;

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
@Module(subcomponents = SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.class)
public abstract class SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector {
    /**
     * Private constructor, so this holder of abstract bindings is never instantiated.
     */
    private SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector() {
    }

    /**
     * Puts the builder into the multibound injector map under the CollectSortActivity class key.
     * Any second binding with the same key is a duplicate-key error when the graph is built.
     */
    @Binds
    @IntoMap
    @ClassKey(CollectSortActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CollectSortActivitySubcomponent.Builder builder);

    /**
     * Lives under ActivityScope and installs only OnlyInjectActivityModule. A dependency that the
     * activity needs from elsewhere has to come from the parent graph.
     */
    @ActivityScope
    @Subcomponent(modules = OnlyInjectActivityModule.class)
    public interface CollectSortActivitySubcomponent extends AndroidInjector<CollectSortActivity> {
        /**
         * The builder takes the activity instance when the injector is created for it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CollectSortActivity> {
        }
    }
}
