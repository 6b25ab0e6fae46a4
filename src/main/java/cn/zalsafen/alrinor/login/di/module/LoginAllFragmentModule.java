/*
 * Registers MeFragment and WorkFragment with dagger.android. Each method yields a FragmentScope
 * subcomponent that installs OnlyInjectFragmentModule, so each fragment is injected by looking up
 * its class.
 */
package cn.zalsafen.alrinor.login.di.module;

import cn.zalsafen.alrinor.core.di.component.BaseFragmentComponent;
import cn.zalsafen.alrinor.core.di.module.OnlyInjectFragmentModule;
import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.login.mvp.view.MeFragment;
import cn.zalsafen.alrinor.login.mvp.view.WorkFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module(subcomponents = {
        BaseFragmentComponent.class
})
public abstract class LoginAllFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = OnlyInjectFragmentModule.class)
    abstract MeFragment contributeMeFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector(modules = OnlyInjectFragmentModule.class)
    abstract WorkFragment contributeWorkFragmentInjector();
}
