/*
 * Shows goods names as tappable cells, at most S_MAX_SELECT of them. setList removes repeats
 * through SortUtil.removeRepeat before storing the list. getItemCount then caps the count, so only
 * the first entries of the de-duplicated list are bound. Tapping a cell passes the cell view,
 * position and bean to the constructor's listener.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.bravanix.utils.OnItemClickListener;
import com.alrinor.bravanix.utils.SortUtil;
import com.alrinor.bravanix.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsSelectGridViewAdapter extends RecyclerView.Adapter<GoodsSelectGridViewAdapter.ViewHolder> {

    /**
     * Caps the shown cells: with 5 distinct goods getItemCount returns 2, with 1 it returns 1.
     */
    public static final int S_MAX_SELECT = 2;
    private Context mCtx;
    private List<GoodsBean> mGoodsList;
    private OnItemClickListener<GoodsBean> mOnItemClickListner;

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout linearLayout;
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.llSelectBg);
            textView = itemView.findViewById(R.id.select_text);
        }
    }

    public GoodsSelectGridViewAdapter(Context context, OnItemClickListener<GoodsBean> itemClickListner) {
        mCtx = context;
        mOnItemClickListner = itemClickListner;
    }

    public void setList(ArrayList<GoodsBean> list) {
        // A null list keeps the current list and skips the refresh.
        if (list == null) return;
        mGoodsList = SortUtil.removeRepeat(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_select_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The position is always below the capped count, so this index stays within mGoodsList.
        final GoodsBean goodsBean = mGoodsList.get(position);

        holder.textView.setText(TextUtil.isEmpty(goodsBean.getGoodsName()) ? "" : goodsBean.getGoodsName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole item view is the click target and is passed as the clicked view.
                mOnItemClickListner.onItemClickLister(v, position, goodsBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mGoodsList == null) return 0;
        return mGoodsList.size() < S_MAX_SELECT ? mGoodsList.size() : S_MAX_SELECT;
    }
}
