/*
 * Fills the injected members of SelectGroupActivity with values from two providers: the presenter
 * and the fragment injector.
 */
package cn.zalsafen.alrinor.selectgroup.view;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.selectgroup.presenter.SelectGroupPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectGroupActivity_MembersInjector implements MembersInjector<SelectGroupActivity> {

    public SelectGroupActivity_MembersInjector(Provider<SelectGroupPresenter> presenterProvider,
                                               Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider
    ) {
        this.presenterProvider = presenterProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    }

    /**
     * Static factory that gives the same result as calling the constructor directly.
     */
    public static MembersInjector<SelectGroupActivity> create(Provider<SelectGroupPresenter> presenterProvider,
                                                              Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider
    ) {
        return new SelectGroupActivity_MembersInjector(presenterProvider, supportFragmentInjectorProvider);
    }

    private final Provider<SelectGroupPresenter> presenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;


    /**
     * Each call draws fresh values from both providers; the presenter is set through the base
     * activity's injector, then the fragment injector through the Dagger base activity's injector.
     */
    @Override
    public void injectMembers(SelectGroupActivity instance) {
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    }


}
