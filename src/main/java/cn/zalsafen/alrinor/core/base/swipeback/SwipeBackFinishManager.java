/*
 * Singleton that records live activities in creation order once register hooks it into the
 * application's lifecycle callbacks. Each activity is added when created and removed when
 * destroyed, so the stack holds only activities created after register and not yet destroyed. The
 * getPenultimateActivity methods look up the entry below the top of that stack.
 */
package cn.zalsafen.alrinor.core.base.swipeback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Stack;

/**
 * @Description: activity 关闭管理器
 */
public class SwipeBackFinishManager implements Application.ActivityLifecycleCallbacks {

    private Stack<Activity> activityStack = new Stack<>();

    private static class SwipeBackFinishManagerHolder {
        /**
         * The holder class defers creating the instance until getInstance is first called.
         */
        private static SwipeBackFinishManager INSTANCE = new SwipeBackFinishManager();
    }

    private SwipeBackFinishManager() {
    }

    public static SwipeBackFinishManager getInstance() {
        return SwipeBackFinishManagerHolder.INSTANCE;
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activityStack.add(activity);

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Second entry from the top: [A, B, C] gives B, and fewer than two entries gives null.
     */
    public Activity getPenultimateActivity() {
        if (activityStack.size() >= 2) {
            return activityStack.get(activityStack.size() - 2);
        } else {
            return null;
        }
    }

    @Nullable
    public Activity getPenultimateActivity(Activity activity) {
        Activity penultimateActivity = null;
        try {
            //获取当前Activity的上一个Activity
            if (activityStack.size() <= 1) return null;
            penultimateActivity = activityStack.get(activityStack.size() - 2);
            // When the given activity is itself second from the top, a newer activity sits above
            // it, so the entry before it is returned: [A, B, C] with B gives A. If B is at index
            // 0, the stack must be [B, C], and the top entry C is returned.
            if (activity.equals(penultimateActivity)) {
                int position = activityStack.indexOf(activity);
                //刚添加入栈
                if (position > 0) {
                    penultimateActivity = activityStack.get(position - 1);
                }
                //移除过backActivity
                else if (activityStack.size() == 2) {
                    penultimateActivity = activityStack.lastElement();
                }
            }
        } catch (Exception e) {
        }
        // Any exception, such as one from a null activity, is swallowed and the entry found so far
        // is returned.
        return penultimateActivity;
    }


}
