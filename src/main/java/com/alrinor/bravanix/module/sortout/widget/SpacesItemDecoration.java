/*
 * Pads every item with the given number of pixels on left, right and bottom, and adds top padding
 * only to the item at layout position 0.
 */
package com.alrinor.bravanix.module.sortout.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space = 0;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.left = space;

        outRect.right = space;

        outRect.bottom = space;

        // Position 0 alone gets top space; the other items rely on the bottom gap above them.
        if (parent.getChildLayoutPosition(view) == 0) {

            outRect.top = space;

        } else {
            outRect.top = 0;

        }

    }
}
