/*
 * Builds the swipe-back layout for one activity in two steps: onActivityCreate makes the window
 * background transparent and inflates the layout, then onPostCreate attaches it to the activity
 * and binds it. The other methods check for a null layout, so calls made before onActivityCreate
 * do nothing or return null.
 */
package cn.zalsafen.alrinor.core.base.swipeback;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import cn.zalsafen.alrinor.core.R;

public class SwipeBackActivityHelper {
    private Activity mActivity;

    private SwipeBackLayout mSwipeBackLayout;

    public SwipeBackActivityHelper(Activity activity) {
        mActivity = activity;
    }


    public void onActivityCreate(boolean isSupportBackgroundScale) {
        mActivity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mActivity.getWindow().getDecorView().setBackground(null);
        mSwipeBackLayout = (SwipeBackLayout) LayoutInflater.from(mActivity).inflate(R.layout.swipeback_layout_core_lib, null);
        // The flag passed in becomes finishAnim, which the delegate later reads when the enter
        // animation completes.
        mSwipeBackLayout.finishAnim = isSupportBackgroundScale;
    }

    public void onPostCreate() {
        if (mSwipeBackLayout != null) {
            mSwipeBackLayout.attachToActivity(mActivity);
            mSwipeBackLayout.bind();
        }
    }

    public void finish() {
        if (mSwipeBackLayout != null) {
            // Finishing goes through the layout's finish animation rather than closing the
            // activity here.
            mSwipeBackLayout.startFinishAnim();
        }
    }

    public View findViewById(int id) {
        if (mSwipeBackLayout != null) {
            return mSwipeBackLayout.findViewById(id);
        }
        return null;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }
}
