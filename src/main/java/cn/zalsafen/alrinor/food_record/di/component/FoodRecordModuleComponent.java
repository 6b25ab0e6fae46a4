/*
 * Builds the singleton Dagger graph for the food-record screens by merging the shared core modules
 * with the food-record activity and fragment contribution modules. Its inject method is the only
 * entry point.
 */
package cn.zalsafen.alrinor.food_record.di.component;

import cn.zalsafen.alrinor.core.base.BaseApplication;
import cn.zalsafen.alrinor.core.di.module.BaseGlobalModule;
import cn.zalsafen.alrinor.core.di.module.ClientModule;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule;
import cn.zalsafen.alrinor.core.di.module.RepositoryModule;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllFragmentModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * Singleton bindings live as long as this component instance, so one instance should serve the
 * whole application.
 */
@Singleton
@Component(modules = {
        BaseGlobalModule.class,
        ClientModule.class,
        DefaultConfigModule.class,
        RepositoryModule.class,
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class,
        FoodRecordAllActivityModule.class,
        FoodRecordAllFragmentModule.class})
public interface FoodRecordModuleComponent {

    // Injects only the members visible on BaseApplication. Fields declared in a subclass stay
    // unset because Dagger injects by the declared parameter type.
    void inject(BaseApplication application);
}
