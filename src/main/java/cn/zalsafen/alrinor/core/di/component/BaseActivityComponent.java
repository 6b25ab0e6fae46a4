/*
 * Declares a Dagger subcomponent that injects members into a DaggerBaseActivity typed on
 * IPresenter, with AndroidInjectionModule installed.
 */
package cn.zalsafen.alrinor.core.di.component;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.mvp.IPresenter;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AndroidInjectionModule.class)
public interface BaseActivityComponent extends AndroidInjector<DaggerBaseActivity<IPresenter>> {

    /**
     * Empty abstract builder: Dagger implements the inherited seedInstance and build, so the
     * activity is seeded before the component is built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DaggerBaseActivity<IPresenter>> {

    }
}
