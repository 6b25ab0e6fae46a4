/*
 * Shows production group names in a RecyclerView, one row per bean, and reports a tapped row's
 * bean to the listener given at construction. The owner replaces the data with setList or empties
 * it with clearList, and both call notifyDataSetChanged so that every row binds again. Only the
 * last row shows its bottom divider.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.bean.ProduceGroupBean;
import com.alrinor.bravanix.utils.TextUtil;

import java.util.ArrayList;

public class ProduceGroupNameAdapter extends RecyclerView.Adapter<ProduceGroupNameAdapter.ViewHolder> {

    private ArrayList<ProduceGroupBean> mList;
    private Context mCtx;
    private OnItemClickListener mOnItemClickListener;

    public ProduceGroupNameAdapter(Context context, OnItemClickListener listener) {
        mOnItemClickListener = listener;
        mCtx = context;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so any later change the caller makes
     * to that list appears on the next rebind.
     */
    public void setList(ArrayList<ProduceGroupBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Empties the held list in place, which also empties the caller's list because it is the same
     * object. When no list has been set yet, nothing is cleared and no refresh is sent.
     */
    public void clearList() {
        if (null != mList) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_produce_group_name_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProduceGroupBean bean = mList.get(position);
        // When TextUtil.isEmpty reports the name as empty, an empty string is set in place of the
        // name.
        holder.mTvGroupName.setText(TextUtil.isEmpty(bean.getName()) ? "" : bean.getName());
        // The divider shows only when position + 1 equals the size, which is the last row. With 3
        // items, only position 2 shows it.
        holder.bottom_divider.setVisibility(mList.size() == position + 1 ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bean captured at bind time, so a click reports the item this row
                // showed when it was last bound.
                mOnItemClickListener.onProduceGroupNameItemClickListener(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mItemLayout;
        private TextView mTvGroupName;
        private View bottom_divider;

        public ViewHolder(View itemView) {
            super(itemView);

            mTvGroupName = itemView.findViewById(R.id.mTvGroupName);
            mItemLayout = itemView.findViewById(R.id.mItemLayout);
            bottom_divider = itemView.findViewById(R.id.bottom_divider);
        }
    }

    /**
     * Package-private, so only types in this package, such as SearchProduceGroupActivity, can
     * implement it.
     */
    interface OnItemClickListener {
        // 选定分组名后
        void onProduceGroupNameItemClickListener(ProduceGroupBean bean);
    }
}
