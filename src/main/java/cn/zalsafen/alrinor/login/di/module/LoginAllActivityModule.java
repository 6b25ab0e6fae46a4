/*
 * Registers the login module's four activities with dagger.android. Each
 * ContributesAndroidInjector method makes Dagger create an ActivityScope subcomponent that
 * installs OnlyInjectActivityModule for that activity. Because of this, no activity needs its own
 * handwritten component. Any new injectable activity needs a matching method here, and this module
 * must stay listed in LoginModuleComponent.
 */
package cn.zalsafen.alrinor.login.di.module;

import cn.zalsafen.alrinor.core.di.component.BaseActivityComponent;
import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.login.mvp.view.CompanyActivity;
import cn.zalsafen.alrinor.login.mvp.view.LoginActivity;
import cn.zalsafen.alrinor.login.mvp.view.MainActivity;
import cn.zalsafen.alrinor.login.mvp.view.ShopListActivity;

import dagger.android.ContributesAndroidInjector;

@dagger.Module(subcomponents = {
        BaseActivityComponent.class
})
public abstract class LoginAllActivityModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract LoginActivity contributeLoginActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract ShopListActivity contributeShopListActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract CompanyActivity contributeCompanyActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract MainActivity contributeMainActivityInjector();
}
