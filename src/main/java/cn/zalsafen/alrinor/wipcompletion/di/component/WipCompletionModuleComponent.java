/*
 * Root Dagger graph for this module. It joins the core modules with the activity and fragment
 * injector modules under Singleton scope, so Singleton bindings are shared by everything drawn
 * from one component instance.
 */
package cn.zalsafen.alrinor.wipcompletion.di.component;

import cn.zalsafen.alrinor.core.base.BaseApplication;
import cn.zalsafen.alrinor.core.di.module.BaseGlobalModule;
import cn.zalsafen.alrinor.core.di.module.ClientModule;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule;
import cn.zalsafen.alrinor.core.di.module.RepositoryModule;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllFragmentModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Component(modules = {BaseGlobalModule.class, ClientModule.class, DefaultConfigModule.class, RepositoryModule.class,
        AndroidInjectionModule.class, AndroidSupportInjectionModule.class, WipCompletionAllActivityModule.class, WipCompletionAllFragmentModule.class})
@Singleton
public interface WipCompletionModuleComponent {

    // Fills the @Inject fields and methods of the given application from this graph; call it
    // before those members are read.
    void inject(BaseApplication baseApplication);


}
