/*
 * Binds the goods lines of a receive order detail. Each row gets a title built from name, spec and
 * unit, plus stock, amount and subtotal labels. The row also shows or hides up to three action
 * buttons. The status and ifCheck strings are set for the whole list through setStatusAndIfCheck
 * and read on every bind, so they must be set before rows are bound. Button visibility also
 * depends on a permission flag read once when the adapter is created.
 */
package com.alrinor.bravanix.module.proreceive.adapter;

import androidx.annotation.LayoutRes;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveDetailBean;
import com.alrinor.bravanix.utils.SCM.MoveCalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProReceiveDetailAdapter extends BaseQuickAdapter<ProReceiveDetailBean, BaseViewHolder> {

    private String status;
    private String ifCheck;

    /**
     * This is evaluated once at construction, so a later change in the fcode result only shows up
     * in a new adapter.
     */
    private boolean isModify  = CheckFcodes.isFcode("902104105", "102");

    public ProReceiveDetailAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProReceiveDetailBean item) {
        // 操作按钮的显示规则
        setOptionBtnWithStatus(helper);
        // Stock visibility is chosen from the list-wide status, not from anything on the item.
        setTextWithStatus(helper);
        // The three numeric fields each go through MoveCalculateAmountUtil.deletZeroAndDot before
        // being put into their labelled strings.
        helper.setText(
                R.id.detail_good_name,
                SOGoodsTitleUtil.getGoodsTitle(
                        item.getLgname(),
                        item.getStd(),
                        item.getUnitlguname()
                )
        ).setText(
                R.id.detail_remain_amount,
                String.format("库存：%s", MoveCalculateAmountUtil.deletZeroAndDot(item.getRemainamount()))
        ).setText(
                R.id.detail_amount,
                String.format("调拨：%s", MoveCalculateAmountUtil.deletZeroAndDot(item.getAmount()))
        ).setText(
                R.id.detail_total_price,
                String.format("小计：%s", MoveCalculateAmountUtil.deletZeroAndDot(item.getTotal()))
        );
    }

    private void setTextWithStatus(BaseViewHolder helper) {
        // In BaseQuickAdapter, setGone(id, true) makes the view visible. Only status "1" shows the
        // stock line; any other value, including null, hides it.
        if ("1".equalsIgnoreCase(status)) {
            // 草稿单
            // 库存显示
            helper.setGone(R.id.detail_remain_amount, true);
        } else {
            //非草稿，没有库存
            helper.setGone(R.id.detail_remain_amount, false);
        }
    }

    /**
     * 设置操作按钮的显示问题
     *
     * @param helper
     */
    private void setOptionBtnWithStatus(BaseViewHolder helper) {
        // Under status "1", the buttons appear only when isModify is true. With ifCheck "0" all
        // three show adjust, check and delete. With ifCheck "1" the check button is hidden and the
        // first becomes re-adjust.
        if ("1".equalsIgnoreCase(status)) {
            if ("0".equalsIgnoreCase(ifCheck)) {
                // 未核对状态
                helper.setGone(R.id.detail_option_01, isModify)
                        .setGone(R.id.detail_option_02, isModify)
                        .setGone(R.id.detail_option_03, isModify);
                helper.setText(R.id.detail_option_01, "调整")
                        .setText(R.id.detail_option_02, "核对")
                        .setText(R.id.detail_option_03, "删除");
                // These clicks go to the adapter's child-click listener, where callers tell the
                // buttons apart by view id.
                helper.addOnClickListener(R.id.detail_option_01)
                        .addOnClickListener(R.id.detail_option_02)
                        .addOnClickListener(R.id.detail_option_03);
            } else if ("1".equalsIgnoreCase(ifCheck)) {
                // 已核对状态
                helper.setGone(R.id.detail_option_01, isModify)
                        .setGone(R.id.detail_option_02, false)
                        .setGone(R.id.detail_option_03, isModify);
                helper.setText(R.id.detail_option_01, "再次调整")
                        .setText(R.id.detail_option_03, "删除");
                helper.addOnClickListener(R.id.detail_option_01)
                        .addOnClickListener(R.id.detail_option_03);
            }
        } else {
            // 其他状态，都没有操作
            helper.setGone(R.id.detail_option_01, false)
                    .setGone(R.id.detail_option_02, false)
                    .setGone(R.id.detail_option_03, false);
        }
    }

    /**
     * This only stores the values; rows already on screen keep their old buttons until they are
     * bound again.
     */
    public void setStatusAndIfCheck(String status, String ifCheck) {
        this.status = status;
        this.ifCheck = ifCheck;
    }
}
