/*
 * Lists goods in numbered rows that show name, quantity and group, with an append marker shown
 * only for beans whose isAppend is true. setList stores the given list as it is and refreshes, and
 * a null list is ignored. Each row's remove image reports its view, position and bean to the
 * listener passed to the constructor, which decides what removal means.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.bravanix.utils.OnItemClickListener;
import com.alrinor.bravanix.utils.bi.PriceUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> {

    private Context mCtx;
    /**
     * Null until setList accepts a list. It is the caller's list, not a copy.
     */
    private List<GoodsBean> mList;
    private OnItemClickListener<GoodsBean> mOnItemClickListener;

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvSerialNum;
        private TextView tvGoodsName;
        private TextView tvGoodsNum;
        private TextView tvGroupName;
        private ImageView imRemove;
        private TextView mTvAppend;

        public ViewHolder(View itemView) {
            super(itemView);
            imRemove = itemView.findViewById(R.id.imRemove);
            tvSerialNum = itemView.findViewById(R.id.tvSerialNum);
            tvGoodsName = itemView.findViewById(R.id.tvGoodsName);
            tvGroupName = itemView.findViewById(R.id.tvGroupName);
            tvGoodsNum = itemView.findViewById(R.id.tvGoodsNum);

            mTvAppend = itemView.findViewById(R.id.mTvAppend);

        }
    }

    public GroupAdapter(Context context, OnItemClickListener<GoodsBean> onItemClickListener) {
        mCtx = context;
        mOnItemClickListener = onItemClickListener;
    }

    public void setList(ArrayList<GoodsBean> list) {
        if (list == null) return;
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GoodsBean goodsBean = mList.get(position);

        // A null entry still takes a row, but its text and click listener are left unset.
        if (goodsBean != null) {
            // Serial numbers count from 1, so position 0 shows "1" and position 4 shows "5".
            holder.tvSerialNum.setText((position + 1) + "");
            holder.tvGoodsName.setText(goodsBean.getGoodsName());

            //商品个数
            try {
                // Any exception from a null count or from formatting is ignored, and the quantity
                // view keeps its earlier text.
                holder.tvGoodsNum.setText(PriceUtil.getAmount(goodsBean.getGoodsNum().doubleValue()));
            } catch (Exception e) {
            }
            holder.tvGroupName.setText(goodsBean.getGroupName());

            // GONE rather than INVISIBLE, so the marker takes no space when the bean is not
            // flagged.
            holder.mTvAppend.setVisibility(goodsBean.isAppend() ? View.VISIBLE : View.GONE);
            holder.imRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // v is the remove image, and position is the value captured when the row was
                    // bound.
                    mOnItemClickListener.onItemClickLister(v, position, goodsBean);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
