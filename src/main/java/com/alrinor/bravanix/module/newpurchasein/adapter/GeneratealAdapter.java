/*
 * Binds goods rows to a list, showing the move amount, a title built from name, spec and apply
 * unit, and the remaining batch amount.
 */
package com.alrinor.bravanix.module.newpurchasein.adapter;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.bean.GeneratealGoodBean;
import com.alrinor.bravanix.utils.SCM.MoveCalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GeneratealAdapter extends BaseQuickAdapter<GeneratealGoodBean.DataBean, BaseViewHolder> {
    public GeneratealAdapter() {
        super(R.layout.item_generateal);

    }

    @Override
    protected void convert(BaseViewHolder helper, GeneratealGoodBean.DataBean item) {
        // Both amounts pass through deletZeroAndDot before display, and the remaining amount gets
        // a fixed label in front.
        helper.setText(R.id.tv_amount, StringUtils.numValueOf(MoveCalculateAmountUtil.deletZeroAndDot(item.getMoveamount())));
        helper.setText(R.id.tv_title, SOGoodsTitleUtil.getGoodsTitle(item.getLgname(), item.getStd(), StringUtils.strValueOf(item.getApplyguname())));
        helper.setText(R.id.tv_remainamount, "剩余批次数量:"+MoveCalculateAmountUtil.deletZeroAndDot(item.getBatchRemainitem()));
        // Taps on the delete icon reach the item-child click listener set by the host, which tells
        // them apart by view id.
        helper.addOnClickListener(R.id.iv_delete);


    }
}
