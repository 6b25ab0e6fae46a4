/*
 * Root Dagger graph for the purchasing screens. It joins the framework's global, client, config
 * and repository modules with the Android injection map modules and the activity and fragment
 * binding modules, all under one singleton scope.
 */
package bravanix.alrinor.com.ask_price.di.component;

import cn.zalsafen.alrinor.core.base.BaseApplication;
import cn.zalsafen.alrinor.core.di.module.BaseGlobalModule;
import cn.zalsafen.alrinor.core.di.module.ClientModule;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule;
import cn.zalsafen.alrinor.core.di.module.RepositoryModule;

import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllFragmentModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * 采购申请的大模块
 * ！！！这里都关于采购模块的配置，整体的管理
 */
@Singleton
@Component(modules = {
        BaseGlobalModule.class,//通用配置
        ClientModule.class,//通用配置
        DefaultConfigModule.class, //框架配置
        RepositoryModule.class,//框架配置
         AndroidInjectionModule.class, AndroidSupportInjectionModule.class, AskPriceAllActivityModule.class, AskPriceAllFragmentModule.class})
public interface ProcessStoreIssueModuleComponent {
    // Fills the injectable members of the given application from this graph. A type the listed
    // modules cannot supply is reported when the graph is built, not at this call.
    void inject(BaseApplication application);
}
