package cn.zalsafen.alrinor.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.selectgroup.view.SelectGroupActivity;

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
@Module(subcomponents = SelectGoodsAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.class)
public abstract class SelectGoodsAllActivityModule_ContributeSelectGroupActivityInjector {
    /**
     * Private constructor, so this holder of abstract bindings is never instantiated.
     */
    private SelectGoodsAllActivityModule_ContributeSelectGroupActivityInjector() {
    }

    /**
     * Registers the builder under the SelectGroupActivity class key. This is the entry the
     * dispatching injector looks up by runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectGroupActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectGroupActivitySubcomponent.Builder builder);

    /**
     * Lives under ActivityScope and installs only OnlyInjectActivityModule. Other dependencies
     * must be bound in the parent graph.
     */
    @ActivityScope
    @Subcomponent(modules = OnlyInjectActivityModule.class)
    public interface SelectGroupActivitySubcomponent extends AndroidInjector<SelectGroupActivity> {
        /**
         * Seeds the subcomponent with the activity instance before injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectGroupActivity> {
        }
    }
}
