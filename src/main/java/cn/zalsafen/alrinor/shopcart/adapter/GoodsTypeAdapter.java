/*
 * Adapts the category list (the left column) and tracks which single category is selected.
 * setListData resets the selection to the first row. setSelectedPosition moves the check flag and
 * redraws only the two rows that changed.
 */
package cn.zalsafen.alrinor.shopcart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.alrinor.alrinor.shoppingcart.R;
import cn.zalsafen.alrinor.shopcart.adapter.base.SimpleRecyclerAdapter;
import cn.zalsafen.alrinor.shopcart.adapter.base.SimpleViewHolder;
import cn.zalsafen.alrinor.shopcart.adapter.viewholder.LeftViewHolder;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsListBean;

import java.util.List;

public class GoodsTypeAdapter extends SimpleRecyclerAdapter<SelectGoodsListBean> {
    private Context mCtx;
    private int mSelectedPosition;

    public GoodsTypeAdapter(Context ctx) {
        this.mCtx = ctx;
    }

    @NonNull
    @Override
    public SimpleViewHolder<SelectGoodsListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeftViewHolder(mCtx,LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type, parent, false), this);
    }

    /**
     * For example, with row 0 selected, setSelectedPosition(3) unchecks row 0, checks row 3 and
     * redraws just those two rows. The stored index must still be valid for the current list.
     */
    public void setSelectedPosition(int position) {
        mListData.get(mSelectedPosition).setCheck(false);
        notifyItemChanged(mSelectedPosition);
        mListData.get(position).setCheck(true);
        notifyItemChanged(position);
        mSelectedPosition = position;
    }

    @Override
    public void setListData(List<SelectGoodsListBean> listData) {
        super.setListData(listData);
        // The selection index is reset to 0 without setting that item's check flag, so the first
        // row counts as selected whatever its bean holds.
        mSelectedPosition = 0;
    }


}
