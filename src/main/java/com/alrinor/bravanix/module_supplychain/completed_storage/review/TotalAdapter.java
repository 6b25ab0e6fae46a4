/*
 * Shows a summarised goods list as numbered rows. setList stores the caller's list and refreshes
 * every row. Each bound row shows the goods name, its one-based position and its count formatted
 * by PriceUtil.getAmount, plus a marker view that appears only when the goods is flagged as
 * appended.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.bravanix.utils.bi.PriceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:汇总Adapter
 **/
public class TotalAdapter extends RecyclerView.Adapter<TotalAdapter.ViewHolder> {

    private Context mCtx;
    private List<GoodsBean> mList;

    public TotalAdapter(Context ctx) {
        this.mCtx = ctx;
    }

    /**
     * Keeps a reference to the given list rather than a copy, so later changes the caller makes to
     * it are drawn only after another refresh.
     */
    public void setList(ArrayList<GoodsBean> goodsBeans) {
        this.mList = goodsBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_total_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsBean bean = mList.get(position);
        holder.tvGoodsName.setText(bean.getGoodsName());
        // Serial numbers count from one, so position 0 shows "1".
        holder.tvSerialNum.setText((position + 1) + "");
        holder.tvGoodsNum.setText(PriceUtil.getAmount(bean.getGoodsNum().doubleValue()));
        // GONE rather than INVISIBLE, so the marker takes no space in rows that are not appended.
        holder.mTvAppend.setVisibility(bean.isAppend() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setList, reports zero rows, so onBindViewHolder is
        // never asked to read it.
        return mList != null ? mList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSerialNum, tvGoodsName, tvGoodsNum, mTvAppend;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSerialNum = itemView.findViewById(R.id.tvSerialNum);
            tvGoodsName = itemView.findViewById(R.id.tvGoodsName);
            tvGoodsNum = itemView.findViewById(R.id.tvGoodsNum);
            mTvAppend = itemView.findViewById(R.id.mTvAppend);
        }
    }
}
