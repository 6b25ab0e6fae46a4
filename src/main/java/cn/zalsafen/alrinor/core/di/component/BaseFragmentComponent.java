/*
 * Declares a Dagger subcomponent that injects members into a DaggerBaseFragment typed on
 * IPresenter, with AndroidInjectionModule installed.
 */
package cn.zalsafen.alrinor.core.di.component;

import cn.zalsafen.alrinor.core.base.DaggerBaseFragment;
import cn.zalsafen.alrinor.core.mvp.IPresenter;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AndroidInjectionModule.class)
public interface BaseFragmentComponent extends AndroidInjector<DaggerBaseFragment<IPresenter>> {

    /**
     * Empty abstract builder: Dagger implements the inherited seedInstance and build, so the
     * fragment is seeded before the component is built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DaggerBaseFragment<IPresenter>> {

    }
}
