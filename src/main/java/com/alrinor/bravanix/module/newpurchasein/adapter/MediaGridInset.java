/*
 * Adds spacing around the cells of a grid with a fixed column count. A cell's column is its
 * adapter position modulo the column count. The left and right insets are shared so that every gap
 * between columns equals the spacing. The outer edges get the spacing only in edge mode.
 */
package com.alrinor.bravanix.module.newpurchasein.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MediaGridInset extends RecyclerView.ItemDecoration {
    private int mSpanCount;
    private int mSpacing;
    private boolean mIncludeEdge;

    public MediaGridInset(int spanCount, int spacing, boolean includeEdge) {
        this.mSpanCount = spanCount;
        this.mSpacing = spacing;
        this.mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 获取view 在adapter中的位置
        int position = parent.getChildAdapterPosition(view);
        // view 所在的列
        int column = position % mSpanCount;

        // With 3 columns and spacing 30, columns 0, 1 and 2 get left 30, 20, 10 and right 10, 20,
        // 30. Each inner gap is 30, and both outer edges are 30.
        if (mIncludeEdge) {
            // spacing - column * ((1f / spanCount) * spacing)
            outRect.left = mSpacing - column * mSpacing / mSpanCount;
            // (column + 1) * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * mSpacing / mSpanCount;

            // Only the first row gets top space; every row gets bottom space, which sets the gap
            // between rows.
            if (position < mSpanCount) { // top edge
                outRect.top = mSpacing;
            }
            outRect.bottom = mSpacing; // item bottom
        } else {
            // column * ((1f / spanCount) * spacing)
            outRect.left = column * mSpacing / mSpanCount;
            // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
            // Without edges, with 3 columns and spacing 30, the left insets are 0, 10, 20 and the
            // right insets 20, 10, 0. Rows after the first get top space, so the grid's outer
            // border stays empty.
            if (position >= mSpanCount) {
                outRect.top = mSpacing; // item top
            }
        }
    }

}
