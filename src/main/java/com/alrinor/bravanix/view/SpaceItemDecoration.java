/*
 * Adds a fixed gap after every item: horizontalSpace to the right and verticalSpace below, with
 * none on the left or top.
 */
package com.alrinor.bravanix.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目之间的间距：右边留 horizontalSpace，下边留 verticalSpace
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the same offsets, including those in the last row and column, so the
        // list also ends with a trailing gap.
        outRect.set(0, 0, horizontalSpace, verticalSpace);
    }
}
