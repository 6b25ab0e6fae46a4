/*
 * Adapts the goods list in the right-hand column, which mixes category header rows with goods
 * rows. Each bean's viewType field selects which kind of holder is used. The isSelectGroup flag
 * given at construction is passed on to every goods row holder.
 */
package cn.zalsafen.alrinor.shopcart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.alrinor.alrinor.shoppingcart.R;
import cn.zalsafen.alrinor.shopcart.adapter.base.SimpleRecyclerAdapter;
import cn.zalsafen.alrinor.shopcart.adapter.base.SimpleViewHolder;
import cn.zalsafen.alrinor.shopcart.adapter.viewholder.RightBigSortViewHolder;
import cn.zalsafen.alrinor.shopcart.adapter.viewholder.RightSmallSortViewHolder;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;

/**
 * 描述： 商品列表
 */
public class SelectGoodsAdapter extends SimpleRecyclerAdapter<GoodsBean> {
    private Context mCtx;
    /**
     * Fixed at construction and handed unchanged to each RightSmallSortViewHolder.
     */
    private boolean mIsSelectGroup;

    public SelectGoodsAdapter(Context ctx, boolean isSelectGroup) {
        this.mCtx = ctx;
        this.mIsSelectGroup = isSelectGroup;
    }

    @NonNull
    @Override
    public SimpleViewHolder<GoodsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only ItemType.BIG_SORT (0) produces a header row. Any other value, such as SMALL_SORT
        // (1), produces a goods row.
        if (viewType == ItemType.BIG_SORT) {
            return new RightBigSortViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_view, parent, false), this);
        }
        return new RightSmallSortViewHolder(mCtx, mIsSelectGroup, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_shop, parent, false), this);
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the bean, so each GoodsBean must have viewType set before
        // the list is shown.
        return mListData.get(position).viewType;
    }
}
