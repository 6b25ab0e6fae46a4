/*
 * Draws thin grey lines under every visible item and to the right of each item that is not in the
 * last column. The column count comes from a GridLayoutManager, and any other layout counts as one
 * column.
 */
package com.alrinor.bravanix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表格子之间的细线：每格右边和下边各一条，最后一列不画右边
 */
public class MyGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int lineWidth;

    public MyGridItemDecoration(Context context) {
        // Half a dp in pixels, rounded down but never below 1px; at density 1.5 this gives max(1,
        // 0) = 1.
        lineWidth = Math.max(1, (int) (context.getResources().getDisplayMetrics().density * 0.5f));
        paint.setColor(Color.parseColor("#EEEEEE"));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + lineWidth, paint);
            // With 3 spans, positions 2, 5 and 8 give (position + 1) % 3 == 0 and get no right
            // line; with one span no item gets one.
            if ((position + 1) % spanCount != 0) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + lineWidth, child.getBottom(), paint);
            }
        }
    }
}
