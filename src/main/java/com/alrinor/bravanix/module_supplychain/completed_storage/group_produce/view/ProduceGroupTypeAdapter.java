/*
 * Lists production group types in a RecyclerView and highlights one row, chosen by its position.
 * The selected position starts at 0, so the first row is highlighted until setSelectItem changes
 * it, and each change rebinds every row. A tap on the text or on the whole row goes to the same
 * generic listener with the view, position and bean. The listener's owner decides whether to move
 * the highlight by calling setSelectItem.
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
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.bean.ProduceGroupTypeBean;
import com.alrinor.bravanix.utils.OnItemClickListener;
import com.alrinor.bravanix.utils.TextUtil;

import java.util.ArrayList;

public class ProduceGroupTypeAdapter extends RecyclerView.Adapter<ProduceGroupTypeAdapter.ViewHolder> {

    private ArrayList<ProduceGroupTypeBean> mList;
    /**
     * Index of the highlighted row. Java's default of 0 highlights the first row, and a value
     * outside 0 to size - 1 highlights none.
     */
    private int defaultSelectPosition;
    private Context mCtx;
    private OnItemClickListener<ProduceGroupTypeBean> mOnItemClickListener;

    public ProduceGroupTypeAdapter(Context context, OnItemClickListener<ProduceGroupTypeBean> listener) {
        mCtx = context;
        mOnItemClickListener = listener;
    }

    public void setList(ArrayList<ProduceGroupTypeBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_produce_type_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ProduceGroupTypeBean bean = mList.get(position);
        holder.mTvGroupName.setText(TextUtil.isEmpty(bean.getText()) ? "" : bean.getText());
        // Both branches set a colour because rows are recycled. A highlighted row reused at
        // another position must lose c109 when it binds there.
        if (defaultSelectPosition == position) {
            holder.mItemLayout.setBackgroundColor(mCtx.getResources().getColor(R.color.c109));
        } else {
            holder.mItemLayout.setBackgroundColor(mCtx.getResources().getColor(R.color.white));
        }
        // The divider shows only on the last row. With 4 items, only position 3 shows it.
        holder.bottom_divider.setVisibility(mList.size() == position + 1 ? View.VISIBLE : View.GONE);


        // Setting a listener makes the text view take taps on itself, so itemView's listener
        // covers the rest of the row. Both report the same arguments.
        holder.mTvGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time. If items move without a rebind, the reported
                // index can differ from the item's current place.
                mOnItemClickListener.onItemClickLister(v, position, bean);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClickLister(v, position, bean);
            }
        });
    }

    /**
     * Despite the parameter name, the value is used as a row index. For example, setSelectItem(2)
     * highlights the third row.
     */
    public void setSelectItem(int type) {
        defaultSelectPosition = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvGroupName;
        private RelativeLayout mItemLayout;
        private View bottom_divider;

        public ViewHolder(View itemView) {
            super(itemView);

            mTvGroupName = itemView.findViewById(R.id.mTvGroupName);
            mItemLayout = itemView.findViewById(R.id.mItemLayout);
            bottom_divider = itemView.findViewById(R.id.bottom_divider);
        }
    }
}
