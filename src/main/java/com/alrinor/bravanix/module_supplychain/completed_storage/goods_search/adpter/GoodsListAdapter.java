/*
 * Binds each GoodsBean to a row of a BaseQuickAdapter: the row shows the goods name, the
 * applicable-branch text and a filled or empty star taken from the liked flag. Tapping the star
 * hands the bean and its row position to the GoodsChangeListener given at construction. The
 * adapter itself never changes liked, so the listener decides what the tap does.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.view.GoodsChangeListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @desc 入库货品
 */

public class GoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    private GoodsChangeListener mListener;
    private boolean showDelete = false;
    private double tempNum = 0;
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        notifyDataSetChanged();
    }

    public GoodsListAdapter(int layoutResId, GoodsChangeListener mListener) {
        this(layoutResId, mListener, null);
    }

    /**
     * data may be null, and the two-argument constructor always passes null, so rows are supplied
     * later through the base adapter.
     */
    public GoodsListAdapter(int layoutResId, GoodsChangeListener mListener, @Nullable List<GoodsBean> data) {
        super(layoutResId, data);
        this.mListener = mListener;
    }


    @Override
    protected void convert(BaseViewHolder holder, final GoodsBean item) {

        final ImageView ivFavorite = holder.getView(R.id.iv_goods_fav);
        final TextView tvName = holder.getView(R.id.goods_name_item_selectgoods);
        final TextView tvApply = holder.getView(R.id.goods_apply_item_selectgoods);
        // The position is read when the row is bound, not when it is clicked, so the listener gets
        // the index the row had at its last bind.
        final int requestPosition = holder.getLayoutPosition();

        // The star shows liked only as of the last bind, so after the listener changes liked the
        // row must be rebound before the new icon appears.
        ivFavorite.setImageResource(item.isLiked() ? R.drawable.icon_star : R.drawable.icon_emptystar);
        tvName.setText(item.getLgname());
        tvApply.setText(item.getLguname());
        ivFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.toLike(item, requestPosition);
            }
        });
    }

}
