/*
 * Hooks through which a module supplies configuration: applyOptions writes settings into a
 * DefaultConfigModule.Builder, and each inject method receives a list that it appends its own
 * lifecycle callbacks to, as DefaultConfig does. Every method returns void, so implementers add to
 * the given lists rather than returning new ones.
 */
package cn.zalsafen.alrinor.core.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import cn.zalsafen.alrinor.core.base.delegate.IAppDelegate;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule;

import java.util.List;

public interface IConfig {

    void applyOptions(@NonNull Context context,
                      @NonNull DefaultConfigModule.Builder builder);


    /**
     * 向 {@link Application} 的生命周期中注入一些自定义逻辑
     */
    void injectAppLifecycle(@NonNull Context context, @NonNull List<IAppDelegate> lifecycles);

    /**
     * 向 Activity 的生命周期中注入一些自定义逻辑
     */
    void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);

    /**
     * 向 Fragment 的生命周期中注入一些自定义逻辑
     */
    void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
