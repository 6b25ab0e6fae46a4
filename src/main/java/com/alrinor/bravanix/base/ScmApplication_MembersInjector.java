/*
 * Injector for ScmApplication's members. It keeps a provider of
 * DispatchingAndroidInjector<Activity>, and injectMembers hands the provider's value to
 * BaseApplication_MembersInjector, which sets it on the application instance.
 */
package com.alrinor.bravanix.base;

import android.app.Activity;

import cn.zalsafen.alrinor.core.base.BaseApplication_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScmApplication_MembersInjector implements MembersInjector<ScmApplication> {
    public ScmApplication_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

    /**
     * Static factory that does the same as calling the constructor.
     */
    public static MembersInjector<ScmApplication> create(Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
        return new ScmApplication_MembersInjector(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(ScmApplication instance) {
        // The provider is asked for a value on every injectMembers call.
        BaseApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    }
}
