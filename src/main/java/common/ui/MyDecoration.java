/*
 * Reserves room for the divider in getItemOffsets and paints it in onDraw, so both use the same
 * thickness: the drawable's intrinsic height or width, clamped at zero. Any orientation value
 * other than HORIZONTAL_LINE is treated as VERTICAL_LINE.
 */
package common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView分割线 drawn with the given drawable after each item: a horizontal line under each
 * row (HORIZONTAL_LINE, for vertical lists) or a vertical line right of each column
 * (VERTICAL_LINE, for horizontal lists), as thick as the drawable's intrinsic size.
 */
public class MyDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LINE = 0;
    public static final int VERTICAL_LINE = 1;

    private final Drawable divider;
    private final int orientation;

    public MyDecoration(Context context, int orientation, Drawable divider) {
        this.orientation = orientation;
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == HORIZONTAL_LINE) {
            // Intrinsic size is -1 for drawables without one, such as a plain color; clamping
            // turns that into 0, so no space is reserved and the line has no thickness.
            outRect.set(0, 0, 0, Math.max(divider.getIntrinsicHeight(), 0));
        } else {
            outRect.set(0, 0, Math.max(divider.getIntrinsicWidth(), 0), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so lines are drawn for the rows on screen, the last
        // one included.
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == HORIZONTAL_LINE) {
                // Starts below the margin so the line fills the gap the offset made: a child
                // ending at 200 with bottomMargin 8 and a 2 px drawable gets a line from 208 to
                // 210.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + Math.max(divider.getIntrinsicHeight(), 0));
            } else {
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(),
                        left + Math.max(divider.getIntrinsicWidth(), 0), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
