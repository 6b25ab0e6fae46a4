/*
 * Shows the wrapped adapter's rows followed by exactly one footer row, so the list always has one
 * item more than the wrapped adapter. Position, view type, holder creation and binding are routed
 * either to the wrapped adapter or to a plain TextView footer. The footer's text follows
 * loadState. setLoadState redraws the whole list so the footer picks up the new state.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.list.view;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.utils.DensityUtils;

/**
 * Wraps a list adapter and adds a footer row that shows the paging state: 1 loading, 2 loaded
 * (more may follow), 3 no more data. Changes of the wrapped adapter are passed on.
 */
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int LOADING = 1;
    public static final int LOADING_COMPLETE = 2;
    public static final int LOADING_END = 3;
    /**
     * This is the footer's view type, a value the wrapped adapter must not use for any of its own
     * row types.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private final RecyclerView.Adapter adapter;
    /**
     * Starts as "loaded", so the footer shows the pull-up hint, or nothing while the list is
     * empty.
     */
    private int loadState = LOADING_COMPLETE;

    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // Only the whole-set onChanged callback is relayed. The wrapped adapter must report its
        // changes with notifyDataSetChanged for this wrapper to refresh.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits right after the last wrapped row. With 10 wrapped items, positions 0–9
        // go to the wrapped adapter and position 10 is the footer.
        if (position == adapter.getItemCount()) {
            return TYPE_FOOTER;
        }
        return adapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            // The footer spans the full width and is 40dp high, converted to pixels for the
            // current screen density.
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dp2px(parent.getContext(), 40)));
            footer.setGravity(Gravity.CENTER);
            return new FooterViewHolder(footer);
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, not by position, so a recycled footer holder is always
        // bound as a footer.
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bind(loadState, adapter.getItemCount());
        } else {
            adapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer, so an empty wrapped adapter still yields one row.
        return adapter.getItemCount() + 1;
    }

    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // Redraws every row, not only the footer, whenever the state changes.
        notifyDataSetChanged();
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final TextView text;

        FooterViewHolder(TextView itemView) {
            super(itemView);
            text = itemView;
        }

        void bind(int state, int count) {
            switch (state) {
                case LOADING:
                    text.setText("正在加载...");
                    break;
                case LOADING_END:
                    // With no data rows the footer stays blank instead of saying that nothing more
                    // exists.
                    text.setText(count == 0 ? "" : "没有更多数据了");
                    break;
                // This branch covers LOADING_COMPLETE and any value other than the three
                // constants.
                default:
                    text.setText(count == 0 ? "" : "上拉加载更多");
                    break;
            }
        }
    }
}
