/*
 * Builds the rejection module's singleton object graph. It combines the core global, client,
 * config and repository modules with dagger.android's injection modules and with the two modules
 * that register an injector for each screen, so one graph supplies application-wide singletons and
 * activity or fragment injectors alike.
 */
package cn.zalsafen.alrinor.rejection.di.component;

import cn.zalsafen.alrinor.core.base.BaseApplication;
import cn.zalsafen.alrinor.core.di.module.BaseGlobalModule;
import cn.zalsafen.alrinor.core.di.module.ClientModule;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule;
import cn.zalsafen.alrinor.core.di.module.RepositoryModule;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllFragmentModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {BaseGlobalModule.class, ClientModule.class, DefaultConfigModule.class, RepositoryModule.class,
        AndroidInjectionModule.class, AndroidSupportInjectionModule.class,
        RejectionAllActivityModule.class, RejectionAllFragmentModule.class
})
public interface RejectionModuleComponent {

    // Fills the @Inject members of the given application object from this graph.
    void inject(BaseApplication baseApplication);
}
