/*
 * Binds each line of a transfer order into an item_moveitem row, showing the stock or planned
 * quantity, the amounts in one or two units, a group icon, an optional remark and a set of action
 * buttons. The constructor fixes the audit status, the modify flag, the checked state and the edit
 * state for the whole list, and convert reads them to choose which of the four action buttons
 * appear. Taps on those buttons go through BaseQuickAdapter's child-click mechanism, so the host
 * handles them in its item-child-click listener rather than here.
 */
package com.alrinor.bravanix.module_supplychain.move.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.move.bean.GoodGroup;
import com.alrinor.bravanix.utils.SCM.MoveCalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MoveDetailAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Compared with "1" in convert by calling equals on it, so it is expected to be non-null.
     */
    private final String auditStatus;

    private final boolean canModify; //true可调整

    /**
     * "0" shows delete, adjust and check, while "1" shows delete and adjust-again, but only while
     * the order is editable.
     */
    private String checked;

    private String isStatus;//编辑状态，4 表示二次编辑

    public MoveDetailAdapter(String auditStatus, boolean canModify, String checked, String editstate) {
        super(R.layout.item_moveitem);
        this.auditStatus = auditStatus;
        this.canModify = canModify;
        this.checked = checked;
        isStatus = editstate;
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Every item in the list must be a GoodGroup, or this cast throws.
        GoodGroup goodGroup = (GoodGroup) item;
        String remain;
        // A batch move shows the batch remainder. Otherwise stock is shown, with the unit appended
        // only in single-unit mode, because tv_unitlguname below carries the unit either way.
        if (goodGroup.isIsBatchMove()) {//按批次调拨
            remain = "本批次剩余数量：" + MoveCalculateAmountUtil.deletZeroAndDot(goodGroup.getBatchamount());
        } else {
            if (SCMSettingParamUtils.isOpenDoubleUnit()) {
                remain = "库存数量：" + MoveCalculateAmountUtil.deletZeroAndDot(goodGroup.getRemainamount());
            } else {
                remain = "库存数量：" + MoveCalculateAmountUtil.deletZeroAndDot(goodGroup.getRemainamount()) + "(" + goodGroup.getUnitlguname() + ")";
            }
        }
        // A related group overrides whatever the branches above chose, showing the planned amount
        // instead of stock.
        if (goodGroup.isGroop()) {//关联组
            remain = "计划调拨：" + MoveCalculateAmountUtil.deletZeroAndDot(goodGroup.getPlanamount()) + "(" + goodGroup.getUnitlguname() + ")";
        }
        if (SCMSettingParamUtils.isOpenDoubleUnit()) {//判断是否开启了双单位
            // Extra apply amount and unit appear only when the apply unit differs from the stock
            // unit. getApplyunit must be non-null here.
            if (!goodGroup.getApplyunit().equals(goodGroup.getUnitlguname())) {
                helper.setVisible(R.id.tv_applyamount, true);
                helper.setVisible(R.id.tv_applyunit, true);
                helper.setText(R.id.tv_applyamount, MoveCalculateAmountUtil.deletZeroAndDot(goodGroup.getApplyamount()));
                helper.setText(R.id.tv_applyunit, "(" + goodGroup.getApplyunit() + ")");
                helper.setText(R.id.tv_amount, MoveCalculateAmountUtil.deletZeroAndDot(goodGroup.getStoreamount()));
            } else {
                helper.setVisible(R.id.tv_applyamount, false);
                helper.setVisible(R.id.tv_applyunit, false);
                helper.setText(R.id.tv_amount, MoveCalculateAmountUtil.deletZeroAndDot(goodGroup.getStoreamount()));
            }
            helper.setText(R.id.tv_title, SOGoodsTitleUtil.getGoodsTitle(goodGroup.getLgname(), goodGroup.getStd(), ""));
        } else {//没开启双单位的时候
            helper.setVisible(R.id.tv_applyamount, false);
            helper.setVisible(R.id.tv_applyunit, false);
            // Single-unit mode shows amount, while double-unit mode shows storeamount in the same
            // view.
            helper.setText(R.id.tv_amount, MoveCalculateAmountUtil.deletZeroAndDot(goodGroup.getAmount()));
            helper.setText(R.id.tv_title, SOGoodsTitleUtil.getGoodsTitle(goodGroup.getLgname(), goodGroup.getStd(), ""));
        }
        if (goodGroup.isGroop()) {
            helper.getView(R.id.img_group).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title, SOGoodsTitleUtil.getGoodsTitle(goodGroup.getLgname(), goodGroup.getStd(), ""));
        } else {
            helper.getView(R.id.img_group).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_unitlguname, "(" + goodGroup.getUnitlguname() + ")");
        TextView tv_icomment = (TextView) helper.getView(R.id.tv_icomment);
        // The non-empty branch sets VISIBLE again, so a recycled view hidden for an empty remark
        // shows the remark.
        if (TextUtils.isEmpty(goodGroup.getIcomment())) {
            tv_icomment.setVisibility(View.GONE);
        } else {
            tv_icomment.setVisibility(View.VISIBLE);
            tv_icomment.setText("备注：" + goodGroup.getIcomment());
        }
        // Set after the group check so that the group's planned-amount text wins.
        helper.setText(R.id.tv_remainamount, remain);
        // Registers the four buttons as child-click targets on every bind, whether or not they end
        // up visible.
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_adjust);
        helper.addOnClickListener(R.id.tv_check);
        helper.addOnClickListener(R.id.tv_adjust_again);
        TextView tvDelete = helper.getView(R.id.tv_delete);
        TextView tvAdjust = helper.getView(R.id.tv_adjust);
        TextView tv_check = helper.getView(R.id.tv_check);
        TextView tv_adjust_again = helper.getView(R.id.tv_adjust_again);//二次编辑
        //二次编辑，可编辑，待确认
        if ((auditStatus.equals("1") && TextUtils.isEmpty(isStatus)) || (auditStatus.equals("1") && isStatus.equals("4") && canModify)) {// 4代表 开起 二次编辑
            if (!TextUtils.isEmpty(checked) && "0".equals(checked)) {
                tvDelete.setVisibility(View.VISIBLE);
                tvAdjust.setVisibility(View.VISIBLE);
                tv_check.setVisibility(View.VISIBLE);
                tv_adjust_again.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(checked) && "1".equals(checked)) {
                tvDelete.setVisibility(View.VISIBLE);
                tvAdjust.setVisibility(View.GONE);
                tv_check.setVisibility(View.GONE);
                tv_adjust_again.setVisibility(View.VISIBLE);
            }
        } else {
            tvDelete.setVisibility(View.GONE);
            tvAdjust.setVisibility(View.GONE);
            tv_check.setVisibility(View.GONE);
            tv_adjust_again.setVisibility(View.GONE);
        }
    }
}
