/*
 * Shows goods as read-only rows. Each row holds only a title that SOGoodsTitleUtil builds from the
 * item's lgname, std and applyguname. No listeners are set on the rows.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsNameListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {


    /**
     * Starts without a list, so items must be supplied later through the base adapter.
     */
    public GoodsNameListAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public GoodsNameListAdapter(int layoutResId, @Nullable List<GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        ((TextView) helper.getView(R.id.tv_goods_card_goods_title)).setText(SOGoodsTitleUtil.getGoodsTitle(item.getLgname(), item.getStd(), item.getApplyguname()));
    }
}
