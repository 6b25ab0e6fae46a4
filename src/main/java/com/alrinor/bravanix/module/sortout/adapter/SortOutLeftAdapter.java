/*
 * Binds the left-hand list of the sorting screen, whose items are either goods entries or shop
 * entries. One position is tracked as selected and drawn through the row view's selected state.
 * setSelectedPosition moves the selection and refreshes the old and new rows, and
 * resetSelectedPosition returns it to the first row. Goods rows show a styled name with spec and
 * unit, and shop rows show the store name and the number of ordered kinds.
 */
package com.alrinor.bravanix.module.sortout.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.bean.SortByGoodsBeanLeft;
import com.alrinor.bravanix.module.sortout.bean.SortByShopBeanLeft;
import com.alrinor.bravanix.view.scrolltv.SpannableStringTextViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 分拣左侧适配器
 */

public class SortOutLeftAdapter<E> extends BaseQuickAdapter<E, BaseViewHolder> {

    private SortByGoodsBeanLeft item_goods;
    private SortByShopBeanLeft.ValueEntity item_shop;
    private int selectedPosition = 0;//选中的位置
    private int tempSelectedPosition = 0;//上次选中的位置

    public SortOutLeftAdapter() {
        super(R.layout.sort_rec_item_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, E item) {

        // The check uses the layout position, so the highlight follows a row's current place in
        // the list and not any item identity.
        if (selectedPosition == helper.getLayoutPosition()) {//选中
            helper.itemView.setSelected(true);
        } else {//未选中
            helper.itemView.setSelected(false);
        }

        // Items of any other type match neither branch, so the recycled row keeps whatever text it
        // showed before.
        if (item instanceof SortByGoodsBeanLeft) {//按照商品分拣
            item_goods = (SortByGoodsBeanLeft) item;
            helper.setText(R.id.tv_amout, String.format("订货总量：%s", item_goods.getAmount()));

            TextView tv_name = helper.getView(R.id.tv_name);
            // The span helper builds the name in pieces, so the name is emptied first to keep a
            // recycled row from holding the previous name.
            tv_name.setText("");
            setGoodsName(tv_name, item_goods.getName(), item_goods.getStd(), item_goods.getLguname());
        } else if (item instanceof SortByShopBeanLeft.ValueEntity) {//按照门店分拣
            item_shop = (SortByShopBeanLeft.ValueEntity) item;
            helper.setText(R.id.tv_name, item_shop.getLdname());
            helper.setText(R.id.tv_amout, String.format("订货种类: %s", item_shop.getSort()));
        }
    }

    /**
     * For example, name "Apple", std "500g" and lguname "kg" become "Apple(500g)(kg)". The name is
     * drawn in c102 at size f102, and both bracketed parts in c106 at size f104. Each span covers
     * its whole piece, from 0 to its length, and a null name throws at name.length().
     */
    private void setGoodsName(TextView tv_name, String name, String std, String lguname) {
        String stds = "(" + std + ")";
        String unit = "(" + lguname + ")";

        SpannableStringTextViewUtil.addForeColorAndSizeSpan(tv_name, name, 0, name.length(),
                ContextCompat.getColor(mContext, R.color.c102), mContext.getResources().getDimensionPixelSize(R.dimen.f102));

        SpannableStringTextViewUtil.addForeColorAndSizeSpan(tv_name, stds, 0, stds.length(),
                ContextCompat.getColor(mContext, R.color.c106), mContext.getResources().getDimensionPixelSize(R.dimen.f104));

        SpannableStringTextViewUtil.addForeColorAndSizeSpan(tv_name, unit, 0, unit.length(),
                ContextCompat.getColor(mContext, R.color.c106), mContext.getResources().getDimensionPixelSize(R.dimen.f104));
    }

    /**
     * Both positions are set to 0, but only row 0 is refreshed. A row that was highlighted
     * elsewhere keeps its look until it is bound again.
     */
    public void resetSelectedPosition() {
        selectedPosition = 0;
        tempSelectedPosition = 0;
        notifyItemChanged(selectedPosition);
    }


    /**
     * The old position is saved before it is overwritten so that both rows can be redrawn. For
     * example, moving from 2 to 5 refreshes row 2, which is cleared, and then row 5, which is
     * highlighted. Selecting the current position refreshes it twice.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.tempSelectedPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;

        notifyItemChanged(tempSelectedPosition);
        notifyItemChanged(this.selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
