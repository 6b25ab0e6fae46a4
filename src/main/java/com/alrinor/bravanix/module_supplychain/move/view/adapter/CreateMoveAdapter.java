package com.alrinor.bravanix.module_supplychain.move.view.adapter;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.utils.SCM.MoveCalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.StringUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Goods rows of a new move bill: title, the amount to move in its unit(s), the stock (or the
 * remaining batch amount for a batch move), the remark, and a delete button (child click).
 */
public class CreateMoveAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public CreateMoveAdapter() {
        super(R.layout.item_createmove);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        helper.setText(R.id.tv_title, SOGoodsTitleUtil.getGoodsTitle(item.getLgname(), item.getStd(), ""));
        helper.setText(R.id.tv_amount, getAmountText(item));
        // A batch move shows what is left in that batch, not the whole stock.
        String remain = item.isBatchMove()
                ? "本批次剩余数量：" + MoveCalculateAmountUtil.deletZeroAndDot(StringUtils.numValueOf(item.getBatchamount()))
                : "库存数量：" + MoveCalculateAmountUtil.deletZeroAndDot(StringUtils.numValueOf(item.getRemainamount()));
        helper.setText(R.id.tv_remainamount, remain);
        // The remark line is visible only when there is a remark.
        helper.setGone(R.id.tv_icomment, !TextUtil.isEmpty(item.getIcomment()));
        helper.setText(R.id.tv_icomment, TextUtil.isEmpty(item.getIcomment()) ? "" : item.getIcomment());
        // Only registers the button for the adapter's child-click listener; the row is removed
        // elsewhere.
        helper.addOnClickListener(R.id.iv_delete);
    }

    /**
     * With double units the stock-unit amount is shown, followed by the request-unit amount when
     * the two units differ; otherwise the single amount with its unit.
     */
    public static String getAmountText(Goods item) {
        // With units 瓶 and 箱 the text is the stock amount plus 瓶, a space, then the request amount
        // plus 箱.
        if (SCMSettingParamUtils.isOpenDoubleUnit()) {
            String text = MoveCalculateAmountUtil.deletZeroAndDot(StringUtils.numValueOf(item.getStoreamount())) + item.getUnitlguname();
            // A null request unit, or one equal to the stock unit, shows only the stock-unit
            // amount.
            if (item.getApplyunit() != null && !item.getApplyunit().equals(item.getUnitlguname())) {
                text += " " + MoveCalculateAmountUtil.deletZeroAndDot(StringUtils.numValueOf(item.getApplyamount())) + item.getApplyunit();
            }
            return text;
        }
        // Without double units the plain amount field is shown, not storeamount.
        return MoveCalculateAmountUtil.deletZeroAndDot(StringUtils.numValueOf(item.getAmount())) + item.getUnitlguname();
    }
}
