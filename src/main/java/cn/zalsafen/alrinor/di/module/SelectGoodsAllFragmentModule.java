/*
 * Registers the shopping child fragment with the class-keyed fragment injector map, backed by a
 * fragment-scoped subcomponent built from the inject-only fragment module.
 */
package cn.zalsafen.alrinor.di.module;

import cn.zalsafen.alrinor.core.di.component.BaseFragmentComponent;
import cn.zalsafen.alrinor.core.di.module.OnlyInjectFragmentModule;
import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.shopcart.mvp.view.ShoppingChildFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Module helps to inject fragment to ,More info please look at {@link SelectGoodsAllActivityModule}
 */
@Module(subcomponents = BaseFragmentComponent.class)
public abstract class SelectGoodsAllFragmentModule {
    /**
     * Each injected fragment instance gets a fresh subcomponent, so fragment-scoped bindings are
     * never shared between two fragments.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = OnlyInjectFragmentModule.class)
    abstract ShoppingChildFragment contributeShoppingChildFragmentInjector();
}
