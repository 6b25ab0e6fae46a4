/*
 * Declares the application-wide Dagger graph under singleton scope. It joins Android injection
 * support with the core global, client, default-config and repository modules. It also includes a
 * paired activity and fragment module for each feature area, so all of their bindings resolve
 * within one graph and share the same singleton instances. ScmApplication receives its fields
 * through inject. repositoryManager hands the shared IRepositoryManager to code that holds the
 * component directly rather than being injected.
 */
package com.alrinor.bravanix.base.di.component;

import cn.zalsafen.alrinor.core.di.module.BaseGlobalModule;
import cn.zalsafen.alrinor.core.di.module.ClientModule;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule;
import cn.zalsafen.alrinor.core.di.module.RepositoryModule;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.di.module.SelectGoodsAllActivityModule;
import cn.zalsafen.alrinor.di.module.SelectGoodsAllFragmentModule;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllFragmentModule;
import cn.zalsafen.alrinor.login.di.module.LoginAllActivityModule;
import cn.zalsafen.alrinor.login.di.module.LoginAllFragmentModule;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllFragmentModule;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllFragmentModule;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllFragmentModule;

import com.alrinor.bravanix.base.ScmApplication;
import com.alrinor.bravanix.base.di.module.AppAllActivityModule;

import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllFragmentModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

/**
 * A feature's activity or fragment injectors become available only once its modules are listed
 * here. Dagger reports a binding that none of these modules provide as an error when the graph is
 * generated.
 */
@Singleton
@Component(modules = {AndroidInjectionModule.class, BaseGlobalModule.class, ClientModule.class, DefaultConfigModule.class, RepositoryModule.class
        , AppAllActivityModule.class, LoginAllActivityModule.class, LoginAllFragmentModule.class
        , WipCompletionAllActivityModule.class, WipCompletionAllFragmentModule.class
        , RejectionAllActivityModule.class, RejectionAllFragmentModule.class
        , ProcessStoreIssueAllActivityModule.class, ProcessStoreIssueAllFragmentModule.class
        , AskPriceAllActivityModule.class, AskPriceAllFragmentModule.class
        , SelectGoodsAllActivityModule.class, SelectGoodsAllFragmentModule.class
        , FoodRecordAllActivityModule.class, FoodRecordAllFragmentModule.class
        })
public interface AppComponent {
    // Fills ScmApplication's injected members from this graph. It must run before the application
    // uses any of them.
    void inject(ScmApplication application);

    // Provision method returning the IRepositoryManager held in this singleton graph.
    IRepositoryManager repositoryManager();
}
