/*
 * Application that reads IConfig entries from the manifest in attachBaseContext, lets each add app
 * delegates and activity lifecycle callbacks, and forwards attachBaseContext to the delegates. In
 * onCreate it builds the Dagger app component from a DefaultConfigModule that every config shapes,
 * then injects itself. It registers the collected callbacks before running each delegate's
 * onCreate, and installs a crash handler that logs and then hands off to the previous handler. The
 * configs list filled in attachBaseContext is read again in onCreate, which Android always calls
 * later.
 */
package com.alrinor.bravanix.base;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import cn.zalsafen.alrinor.core.base.IConfig;
import cn.zalsafen.alrinor.core.base.delegate.IAppDelegate;
import cn.zalsafen.alrinor.core.di.module.BaseGlobalModule;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule;
import cn.zalsafen.alrinor.core.utils.ManifestParser;
import cn.zalsafen.alrinor.share.ShareConfig;

import com.alrinor.bravanix.base.di.component.DaggerAppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Base Application; <br><br>
 * 从manifest中解析IConfig，并分发Application和Activity的生命周期; <br><br>
 */
public class ScmApplication extends BaseApplication {

    public static String TAG = ScmApplication.class.getSimpleName();
    private List<IConfig> configs;
    private List<IAppDelegate> appDelegates = new ArrayList<>();
    private Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;
    private List<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacks = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Parsing must come first: until it runs, the delegate and callback lists are empty and
        // the loop below would do nothing.
        parseConfigs(base);
        applyAppDelegateAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerAppComponent.builder().defaultConfigModule(appendConfig(this, configs)).baseGlobalModule(new BaseGlobalModule(this)).build().inject(this);

        applyAppDelegateOnCreate();
        // The previous handler is captured before it is replaced, so the new one can forward each
        // crash to it after logging.
        mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable ex) {
                Log.e(TAG, "!! Application Crashes !! " + ex, ex);
                mDefaultUncaughtExceptionHandler.uncaughtException(t, ex);
            }
        });

        //分享三方初始化
        ShareConfig.init(this);
    }

    private void parseConfigs(Context base) {
        configs = ManifestParser.parse(base);
        for (IConfig iConfig : configs) {
            iConfig.injectAppLifecycle(base, appDelegates);
            iConfig.injectActivityLifecycle(base, activityLifecycleCallbacks);
        }
    }

    /**
     * 执行 Application --> attachBaseContext
     *
     * @param base
     */
    private void applyAppDelegateAttachBaseContext(Context base) {
        for (IAppDelegate delegate : appDelegates) {
            delegate.attachBaseContext(base);
        }
    }

    /**
     * 执行 Application --> onCreate
     */
    private void applyAppDelegateOnCreate() {
        // Lifecycle callbacks are registered before any delegate's onCreate runs.
        for (Application.ActivityLifecycleCallbacks lifecycle : activityLifecycleCallbacks) {
            this.registerActivityLifecycleCallbacks(lifecycle);
        }
        for (IAppDelegate delegate : appDelegates) {
            delegate.onCreate(this);
        }
    }

    private DefaultConfigModule appendConfig(Context base, List<IConfig> configs) {
        DefaultConfigModule.Builder builder = DefaultConfigModule.builder();
        for (IConfig config : configs) {
            // Every config writes its options onto one shared builder, in the order the manifest
            // parse returned them.
            config.applyOptions(base, builder);
        }
        return builder.build();
    }
}
