/*
 * Draws one item per row: setData, called from the adapter's bind, keeps the item and passes it to
 * refreshView, and a tap on the row reports that item to the adapter's click listener.
 */
package cn.zalsafen.alrinor.shopcart.adapter.base;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder that draws one item through refreshView and reports taps to its adapter's listener.
 */
public abstract class SimpleViewHolder<T> extends RecyclerView.ViewHolder {

    private T mData;

    public SimpleViewHolder(View itemView, @Nullable final SimpleRecyclerAdapter<T> adapter) {
        super(itemView);
        // The item and the position are read at tap time, so a recycled holder reports its latest
        // item; taps with no adapter, no listener or no position are dropped.
        itemView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (adapter != null && adapter.getOnItemClickListener() != null && position != RecyclerView.NO_POSITION) {
                adapter.getOnItemClickListener().onItemClick(mData, position);
            }
        });
    }

    void setData(T data) {
        mData = data;
        refreshView(data);
    }

    protected abstract void refreshView(T data);
}
