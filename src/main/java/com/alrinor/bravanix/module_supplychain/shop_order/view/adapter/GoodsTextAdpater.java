/*
 * Binds each Goods to a single text view showing the title built by SOGoodsTitleUtil, with no
 * listeners or other views set. The one-argument constructor passes null as the initial data list.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view.adapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsTextAdpater extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public GoodsTextAdpater(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    public GoodsTextAdpater(@LayoutRes int layoutResId, @Nullable List<Goods> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Goods goods) {
        final TextView tv_goodstext = helper.getView(R.id.tv_goodstext);

        tv_goodstext.setText(SOGoodsTitleUtil.getGoodsTitle(goods));
    }
}
