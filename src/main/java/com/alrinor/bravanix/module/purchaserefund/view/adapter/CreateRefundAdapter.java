/*
 * Binds the goods lines of a refund being created. Each row shows the amount with its unit, a
 * title built from name, spec and unit, a delete icon whose taps go to the adapter's child-click
 * listener, and a stock line whose label depends on the batch flag given at construction.
 */
package com.alrinor.bravanix.module.purchaserefund.view.adapter;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundGoodsBean;
import com.alrinor.bravanix.utils.SCM.MoveCalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CreateRefundAdapter extends BaseQuickAdapter<RefundGoodsBean.DataBean, BaseViewHolder> {
    String isBatch;

    public CreateRefundAdapter (String isBatch) {
        super(R.layout.item_createrefund);
        this.isBatch = isBatch;
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundGoodsBean.DataBean item) {
        // The number and the unit name are joined first, and the joined string is what passes
        // through deletZeroAndDot.
        helper.setText(R.id.tv_amount, MoveCalculateAmountUtil.deletZeroAndDot(StringUtils.numValueOf(item.getAmount()) + item.getApplylguname()));
        helper.setText(R.id.tv_title, SOGoodsTitleUtil.getGoodsTitle(item.getLgname(), item.getStd(), item.getApplylguname()));
        helper.addOnClickListener(R.id.iv_delete);
        item.getBatch();
        // Only the exact string "0" picks the plain stock label; any other value, null included,
        // picks the per-batch label.
        if ("0".equals(isBatch)) {
            helper.setText(R.id.tv_remainamount, "库存数量:" + MoveCalculateAmountUtil.deletZeroAndDot(item.getRemainamount()));
        } else {
            helper.setText(R.id.tv_remainamount, "本批次库存数量:" + MoveCalculateAmountUtil.deletZeroAndDot(item.getRemainamount()));
        }
    }
}
