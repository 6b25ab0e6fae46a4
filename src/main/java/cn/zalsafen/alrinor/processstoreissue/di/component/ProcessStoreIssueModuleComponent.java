/*
 * Declares the application-wide, singleton-scoped Dagger graph. It combines the core
 * configuration, client and repository bindings with the Android injector maps and the activity
 * and fragment registrations below, and exposes one entry point for the application object.
 */
package cn.zalsafen.alrinor.processstoreissue.di.component;

import cn.zalsafen.alrinor.core.base.BaseApplication;
import cn.zalsafen.alrinor.core.di.module.BaseGlobalModule;
import cn.zalsafen.alrinor.core.di.module.ClientModule;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule;
import cn.zalsafen.alrinor.core.di.module.RepositoryModule;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllFragmentModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules= {BaseGlobalModule.class,
                     ClientModule.class,
                     DefaultConfigModule.class,
                     RepositoryModule.class,
                     AndroidInjectionModule.class,
                     AndroidSupportInjectionModule.class,
                     ProcessStoreIssueAllActivityModule.class,
                     ProcessStoreIssueAllFragmentModule.class
                     })
public interface ProcessStoreIssueModuleComponent {

    // Injects the given application's @Inject members from the bindings of the modules listed
    // above.
    void inject(BaseApplication application);
}
