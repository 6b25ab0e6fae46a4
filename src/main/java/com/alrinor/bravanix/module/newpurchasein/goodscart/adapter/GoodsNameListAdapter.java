/*
 * Shows only each goods title in the given layout, built by SOGoodsTitleUtil from the goods'
 * lgname, std and entrylguname. No listeners or editable state are involved.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.adapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsNameListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {


    /**
     * Starts with null data; items are supplied later through the base adapter.
     */
    public GoodsNameListAdapter(@LayoutRes int layoutResId) {
        this(layoutResId,null);
    }
    
    public GoodsNameListAdapter(@LayoutRes int layoutResId,
                            @Nullable List<GoodsBean> data) {
        super(layoutResId, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, final GoodsBean goods) {
        final TextView goodsTitle = helper.getView(R.id.tv_goods_card_goods_title);
        goodsTitle.setText(SOGoodsTitleUtil.getGoodsTitle(goods.getLgname(), goods.getStd(), goods.getEntrylguname()));
    }

}
