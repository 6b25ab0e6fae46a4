package cn.zalsafen.alrinor.core.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

/**
 * Application base: holds the process-wide context and hands the dispatching injector to
 * AndroidInjection for every DaggerBaseActivity.
 */
public class BaseApplication extends Application implements IApp, HasActivityInjector {

    /**
     * Static and set in attachBaseContext, so getAppContext returns null only before that has run.
     */
    private static Application appContext;

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set as early as possible, so delegates run from attachBaseContext can already use it.
        appContext = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }
}
