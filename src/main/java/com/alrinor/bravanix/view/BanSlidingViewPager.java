/*
 * ViewPager that ignores touch paging while result is false, leaving page changes to code.
 */
package com.alrinor.bravanix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class BanSlidingViewPager extends ViewPager {
    private boolean result = false;


    public BanSlidingViewPager(@NonNull Context context) {
        super(context);
    }

    public BanSlidingViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With result false, the && short-circuits, so super is never called. Swipes are neither
        // intercepted nor consumed and pass through to the children.
        return result && super.onInterceptTouchEvent(event);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return result && super.onTouchEvent(event);
    }
}
