package com.alrinor.bravanix.module.dischasein.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MediaGridInset extends RecyclerView.ItemDecoration {

    private int mSpanCount;
    private int mSpacing;
    private boolean mIncludeEdge;

    /**
     * 网格体化的分隔条
     *
     * @param spanCount  the size of the grid
     * @param spacing    the space between two items in the grid
     * @param includeEdge whether include the edge space around items
     */
    public MediaGridInset(int spanCount, int spacing, boolean includeEdge) {
        this.mSpanCount = spanCount;
        this.mSpacing = spacing;
        this.mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // Example: with spanCount 3, position 7 gives column 1.
        int column = position % mSpanCount; //当前的列号

        if (mIncludeEdge) {
            // With edge spacing, each column's left and right sum to spacing plus
            // spacing/spanCount. Example: spacing 30, span 3: column 0 gets left 30, right 10;
            // column 2 gets left 10, right 30.
            outRect.left = mSpacing - column * mSpacing / mSpanCount; // spacing - column * ((1f / mSpanCount) * mSpacing)
            outRect.right = (column + 1) * mSpacing / mSpanCount; // (column + 1) * ((1f / mSpanCount) * mSpacing)

            if (position < mSpanCount) {// 顶部的一行. Top edge
                outRect.top = mSpacing;
            }
            outRect.bottom = mSpacing;
        } else {
            // Without edges, outer sides get 0. Example: spacing 30, span 3: column 0 gets left 0,
            // right 20; column 2 gets left 20, right 0.
            outRect.left = column * mSpacing / mSpanCount; // column * ((1f / mSpanCount) * mSpacing)
            outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount; // spacing - (column + 1) * ((1f / mSpanCount) * mSpacing)
            // Only rows after the first get top spacing, so the first row touches the top edge.
            if (position >= mSpanCount) {
                outRect.top = mSpacing; // item top
            }
        }
    }
}
