/*
 * Registers three fragments for member injection. Each @ContributesAndroidInjector method makes
 * Dagger add a FragmentScope subcomponent with OnlyInjectFragmentModule, plus a factory keyed by
 * the fragment class; these match the WipCompletionAllFragmentModule_Contribute classes in this
 * package.
 */
package cn.zalsafen.alrinor.wipcompletion.di.module;

import cn.zalsafen.alrinor.core.di.component.BaseFragmentComponent;
import cn.zalsafen.alrinor.core.di.module.OnlyInjectFragmentModule;
import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ManualVerifyFragment;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * 仅用以装饰Fragment
 */

@Module(subcomponents = BaseFragmentComponent.class)
public abstract class WipCompletionAllFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = OnlyInjectFragmentModule.class)
    abstract OrderListFragment contributeOrderListFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector(modules = OnlyInjectFragmentModule.class)
    abstract ManualVerifyFragment contributeManualVerifyFragmentInjector();

    /**
     * FragmentScope bindings live for one subcomponent, and a new one is built for each fragment
     * injected.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = OnlyInjectFragmentModule.class)
    abstract SummaryFragment contributeSummaryFragmentInjector();
}
