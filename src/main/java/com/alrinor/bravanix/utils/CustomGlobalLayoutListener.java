/*
 * On every layout pass, scrolls a root view so a target view stays above the bottom of the
 * window's visible area, and resets the scroll when that area is full height again.
 */
package com.alrinor.bravanix.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import common.utils.DensityUtils;

/**
 * 键盘弹起时滚动根布局，使目标View保持可见
 */
public class CustomGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private Context mContext;

    private View mRootView;

    private View mScrollToView;

    public CustomGlobalLayoutListener(Context context, View rootView, View scrollToView) {
        mContext = context;
        mRootView = rootView;
        mScrollToView =scrollToView;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        // 获取屏幕可显示范围
        mRootView.getWindowVisibleDisplayFrame(rect);
        // 获取屏幕整个高度
        final int screenHeight = mRootView.getRootView().getHeight();
        // 可显示范围的底部
        final int shadeHeight = rect.bottom;
        int[] location = new int[2];
        // 获取scrollToView在窗体的坐标,location[0]为x坐标，location[1]为y坐标
        mScrollToView.getLocationInWindow(location);
        // 计算根布局需要滚动的高度
        int bottomheight = location[1] + mRootView.getScrollY() + mScrollToView.getHeight() - rect.bottom;
        bottomheight += DensityUtils.dp2px(mContext, 30);
        // Scrolls only when part of the window is covered and the target would be hidden.
        if (shadeHeight < screenHeight && bottomheight > 0) {
            mRootView.scrollTo(0, bottomheight);
        } else {
            mRootView.scrollTo(0, 0);
        }
    }
}
