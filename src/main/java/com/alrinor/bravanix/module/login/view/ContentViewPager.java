/*
 * ViewPager whose height follows the current page, and whose swiping can be turned off. onMeasure
 * measures the current fragment's view with no height limit and then sizes the pager to exactly
 * that height. noScroll, set through setNoScroll, makes both touch methods return false.
 */
package com.alrinor.bravanix.module.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager自适应的高度
 */
public class ContentViewPager extends ViewPager {
    private boolean noScroll = false;

    public ContentViewPager(Context context) {
        super(context);
    }

    public ContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int height = 0;
        // Assumes the adapter returns Fragments. instantiateItem is used to reach the fragment for
        // the current page.
        View child = ((Fragment) getAdapter().instantiateItem(this, getCurrentItem())).getView();
        if (child != null) {
            // An unspecified height lets the page report its full content height. A page measuring
            // 420 px makes the pager exactly 420 px tall. With no view, the height is 0.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = child.getMeasuredHeight();
        }

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 是否可以进行滑动
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here and in onInterceptTouchEvent means swipes are not handled, while
        // children still receive their touches.
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    /**
     * 是否可以进行滑动
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
