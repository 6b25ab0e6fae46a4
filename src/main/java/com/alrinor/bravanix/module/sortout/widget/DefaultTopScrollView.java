/*
 * A scroll view that never scrolls by itself to bring a focused or requested child rectangle into
 * view.
 */
package com.alrinor.bravanix.module.sortout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class DefaultTopScrollView extends ScrollView {
    public DefaultTopScrollView(Context context) {
        super(context);
    }

    public DefaultTopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultTopScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // Returning zero tells ScrollView that no scroll is needed, so the current scroll position
        // stays put.
        return 0;
    }
}
