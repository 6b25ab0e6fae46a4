/*
 * Removes one item from a BasicRecyclerAdapter's data and notifies the RecyclerView of the
 * removal. It then sends a range change from that index to the end, so rows that moved up rebind
 * with their new positions.
 */
package com.alrinor.bravanix.utils;

import common.base.BasicRecyclerAdapter;

/**
 * 移除对应item时，使用notifyItemRangeChanged(position, getItemCount() - position);刷新后面所有Item布局
 */

public class RecyclerViewUtils {

    /**
     * 移除指定位置的item，并刷新其后的item
     *
     * @param adapter
     * @param index
     */
    public static void removeItem(BasicRecyclerAdapter adapter, int index) {
        // If the index is out of range, the list is left as it was and only the range-change
        // notification is sent.
        try {
            adapter.getData().remove(index);
            adapter.notifyItemRemoved(index);
            adapter.notifyItemRangeChanged(index, adapter.getItemCount() - index);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            adapter.notifyItemRangeChanged(index, adapter.getItemCount() - index);
        }
    }
}
