/*
 * Builds the application-wide Dagger graph for the goods-selection screens by merging the shared
 * core modules with the activity and fragment contribution modules. After that merge, the
 * class-keyed injector maps hold every contributed screen.
 */
package cn.zalsafen.alrinor.di.component;

import cn.zalsafen.alrinor.core.base.BaseApplication;
import cn.zalsafen.alrinor.core.di.module.BaseGlobalModule;
import cn.zalsafen.alrinor.core.di.module.ClientModule;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule;
import cn.zalsafen.alrinor.core.di.module.RepositoryModule;
import cn.zalsafen.alrinor.di.module.SelectGoodsAllActivityModule;
import cn.zalsafen.alrinor.di.module.SelectGoodsAllFragmentModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * Singleton bindings exist once per instance of this component, so one instance should serve the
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
        SelectGoodsAllFragmentModule.class,
        SelectGoodsAllActivityModule.class
})
public interface SelectGoodsModuleComponent {

    // Fills the @Inject members of the given application from this graph. Dagger injects by the
    // declared parameter type, so members declared only in a subclass stay unset.
    void inject(BaseApplication application);
}
