/*
 * Activity lifecycle callbacks that only write a Timber debug line for each of the seven events,
 * naming the callback; DefaultConfig adds one instance to the activity list it is given. Timber
 * discards these lines unless a tree has been planted.
 */
package cn.zalsafen.alrinor.core.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import cn.zalsafen.alrinor.core.base.IActivity;

import timber.log.Timber;

public class BaseActivityLifecycleImpl implements Application.ActivityLifecycleCallbacks {
    FragmentManager.FragmentLifecycleCallbacks mFragmentLifecycle;

    public BaseActivityLifecycleImpl() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The %s is filled with the constant second argument, so every line reads call followed by
        // the class and callback name.
        Timber.d("call %s", "BaseActivityLifecycleImpl onActivityCreated");
        if (!(activity instanceof IActivity)) {

        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.d("call %s", "BaseActivityLifecycleImpl onActivityStarted");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.d("call %s", "BaseActivityLifecycleImpl onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.d("call %s", "BaseActivityLifecycleImpl onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.d("call %s", "BaseActivityLifecycleImpl onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.d("call %s", "BaseActivityLifecycleImpl onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.d("call %s", "BaseActivityLifecycleImpl onActivityDestroyed");
    }
}
