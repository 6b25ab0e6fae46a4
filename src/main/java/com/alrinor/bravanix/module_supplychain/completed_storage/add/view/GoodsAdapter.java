/*
 * Shows goods rows in a RecyclerView, with an optional header view at position 0. setList accepts
 * a list only when its first item has an empty goods id; it drops that item, reverses the rest and
 * puts a blank GoodsBean at index 0 to fill the slot the header takes. getItemViewType reports
 * TYPE_HEADER for position 0 only while a header view is set. onCreateViewHolder then wraps that
 * same view, and onBindViewHolder leaves it alone. Tapping a row's remove text passes the view,
 * position and bean to the listener given in the constructor.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.bravanix.utils.OnItemClickListener;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.bi.PriceUtil;

import java.util.ArrayList;
import java.util.Collections;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {
    public static final int TYPE_HEADER = 0; // 说明是带有Header的
    public static final int TYPE_NORMAL = 1;//说明是不带有header和footer的
    /**
     * While null, no position is treated as a header.
     */
    private View mHeaderView;
    private Context mCtx;
    private OnItemClickListener<GoodsBean> mItemClickListener;
    /**
     * Null until setList accepts a list, and getItemCount reports 0 until then. It holds the
     * caller's own list, which setList changes in place.
     */
    private ArrayList<GoodsBean> mList;

    public GoodsAdapter(Context ctx, OnItemClickListener<GoodsBean> itemClickListener) {
        this.mCtx = ctx;
        this.mItemClickListener = itemClickListener;
    }


    public void setList(ArrayList<GoodsBean> list) {
        // Runs only when the first item has an empty goods id. Otherwise the call does nothing,
        // and a null or empty list is ignored.
        if (list != null && !list.isEmpty() && TextUtil.isEmpty(list.get(0).getGoodsId())) {
            list.remove(0);

            // Example: [blank, A, B, C] becomes [A, B, C] after the removal, then [C, B, A], then
            // [new, C, B, A], so C is the first row under the header.
            Collections.reverse(list);

            // The new empty bean reserves index 0 for the header, so real goods start at index 1.
            list.add(0, new GoodsBean());

            mList = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The one header view is wrapped as it is, and every other case inflates a new row layout.
        if (mHeaderView != null && viewType == TYPE_HEADER)
            return new ViewHolder(mHeaderView);

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_completed_storage_good_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (getItemViewType(position) == TYPE_HEADER)
            return;


        // Position indexes mList directly, because index 0 holds the placeholder that sits under
        // the header.
        final GoodsBean goodsBean = mList.get(position);
        holder.tvGoodsName.setText(checkStrEmpty(goodsBean.getGoodsName()));
        holder.tvGoodsUnit.setText(checkStrEmpty(goodsBean.getGoodsUnit()));
        holder.tvGroupName.setText(checkStrEmpty(goodsBean.getGroupName()));

        //商品数量
        try {
            // If reading or formatting the number throws, for example on a null goods number, the
            // trace is printed and the view keeps its earlier text.
            holder.tvGoodsNumber.setText(PriceUtil.getAmount(goodsBean.getGoodsNum().doubleValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.tvGoodsNorm.setText(String.format(mCtx.getResources().getString(R.string.completed_storage_norm), checkStrEmpty(goodsBean.getGoodsNorm())));
        holder.tvGoodsRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes tvGoodsRemove as the clicked view, with the position and bean captured at
                // bind time.
                mItemClickListener.onItemClickLister(holder.tvGoodsRemove, position, goodsBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Refreshes all rows. The count still comes from mList, which already contains
        // the placeholder.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With no header, position 0 is a normal row and the placeholder bean is bound like any
        // other.
        if (mHeaderView == null) return TYPE_NORMAL;
        if (position == 0) return TYPE_HEADER;
        return TYPE_NORMAL;
    }

    /**
     * A header holder looks its fields up in the header view, and onBindViewHolder never uses them
     * for that holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvGoodsName;
        private TextView tvGoodsUnit;
        private TextView tvGoodsRemove;
        private TextView tvGroupName;
        private TextView tvGoodsNumber, tvGoodsNorm;

        public ViewHolder(View itemView) {
            super(itemView);
            tvGoodsName = itemView.findViewById(R.id.tvGoodsName);
            tvGoodsUnit = itemView.findViewById(R.id.tvGoodsUnit);
            tvGoodsRemove = itemView.findViewById(R.id.tvGoodsRemove);

            tvGroupName = itemView.findViewById(R.id.tvGroupName);
            tvGoodsNumber = itemView.findViewById(R.id.tvFloatUnit);
            tvGoodsNorm = itemView.findViewById(R.id.tvGoodsNorm);
        }
    }

    /**
     * Turns a value that TextUtil counts as empty into "", so the text views get an empty string
     * rather than null.
     */
    private String checkStrEmpty(String value) {
        return TextUtil.isEmpty(value) ? "" : value;
    }


}
