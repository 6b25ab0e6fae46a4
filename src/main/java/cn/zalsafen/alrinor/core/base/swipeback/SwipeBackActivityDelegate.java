/*
 * Forwards activity lifecycle calls to a SwipeBackActivityHelper created in onCreate, so onCreate
 * must run before any other method. Swipe-back settings are read from the activity only when it
 * implements ISwipeBackActivity. Otherwise the helper never builds its layout, and
 * getSwipeBackLayout returns null.
 */
package cn.zalsafen.alrinor.core.base.swipeback;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class SwipeBackActivityDelegate {
    private SwipeBackActivityHelper mHelper;
    private final String TAG = getClass().getSimpleName();

    public void onCreate(@Nullable Bundle savedInstanceState, Activity activity) {
        mHelper = new SwipeBackActivityHelper(activity);
        if (activity instanceof ISwipeBackActivity) {
            mHelper.onActivityCreate(((ISwipeBackActivity)activity).isSupportBackgroundScale());
            setSwipeBackEnable(((ISwipeBackActivity)activity).isSupportSwipeBack());
        }
    }

    public void onPostCreate(Bundle savedInstanceState) {
        mHelper.onPostCreate();
    }


    public void onEnterAnimationComplete(Activity activity) {
        // With background scaling enabled and no swipe in progress, the activity is made opaque
        // again once its enter animation ends, and the layout's translucency flag is cleared.
        if (getSwipeBackLayout().finishAnim && !getSwipeBackLayout().mIsActivitySwipeing) {
            SwipeBackUtils.convertActivityFromTranslucent(activity);
            getSwipeBackLayout().mIsActivityTranslucent = false;
        }
    }

    public void finish() {
        mHelper.finish();
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    public boolean getSwipeBackEnable() {
        return getSwipeBackLayout().getSwipeBackEnable();
    }

}
