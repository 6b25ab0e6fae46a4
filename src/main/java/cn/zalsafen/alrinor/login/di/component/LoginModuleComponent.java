/*
 * Root singleton Dagger component for the login module. It joins the shared global, client, config
 * and repository modules with dagger.android's injection modules and the login activity and
 * fragment injector modules. Singleton-scoped objects are shared for as long as this component
 * lives.
 */
package cn.zalsafen.alrinor.login.di.component;

import cn.zalsafen.alrinor.core.base.BaseApplication;
import cn.zalsafen.alrinor.core.di.module.BaseGlobalModule;
import cn.zalsafen.alrinor.core.di.module.ClientModule;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule;
import cn.zalsafen.alrinor.core.di.module.RepositoryModule;
import cn.zalsafen.alrinor.login.di.module.LoginAllActivityModule;
import cn.zalsafen.alrinor.login.di.module.LoginAllFragmentModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        BaseGlobalModule.class,
        ClientModule.class,
        DefaultConfigModule.class,
        RepositoryModule.class,
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class,
        LoginAllActivityModule.class,
        LoginAllFragmentModule.class
})
public interface LoginModuleComponent {
    // Fills the given application's injected members. This must run before anything those members
    // supply is used.
    void inject(BaseApplication baseApplication);
}
