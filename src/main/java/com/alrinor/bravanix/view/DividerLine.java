/*
 * A plain view drawn as a light grey horizontal line whose height is forced to exactly 1px, while
 * its width follows the parent's spec.
 */
package com.alrinor.bravanix.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * 1px高的浅灰色横向分割线
 */
public class DividerLine extends View {

    public DividerLine(Context context) {
        this(context, null);
    }

    public DividerLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#E5E5E5"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replacing the height spec with EXACTLY 1 makes any layout_height from XML have no
        // effect.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY));
    }
}
