/*
 * Binds GoodItem rows into item_gooditem, showing the title, system and counted quantities, and
 * assist amounts with their units, and registers the recheck view as a child click. Whether the
 * first assist pair shows depends on a multi-unit setting read on every bind, while the modify
 * permission and system-number visibility are read once when the adapter is created. The recheck
 * entry depends on that permission and on the check-point status given to the constructor.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.CheckPointSystemNumberVisibilityUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 商品列表adapter
 */
public class GoodsItemAdapter extends BaseQuickAdapter<GoodItem, BaseViewHolder> {
    private String checkPointStatus;
    private String unittype;
    private final boolean modifyAuth;

    /**
     * checkPointStatus must be non-null whenever the modify permission is granted, because convert
     * calls equals on it.
     */
    public GoodsItemAdapter(String checkPointStatus, String unittype) {
        super(R.layout.item_gooditem);
        this.checkPointStatus = checkPointStatus;
        this.unittype = unittype;
        isSystemNumberVisibility = CheckPointSystemNumberVisibilityUtil.getVisibility();
        modifyAuth = CheckFcodes.isFcode("902104101", "102");
    }

    private boolean isSystemNumberVisibility;

    @Override
    protected void convert(final BaseViewHolder helper, GoodItem item) {
        final TextView tvTitle = helper.getView(R.id.tv_title);
        CharSequence title = SOGoodsTitleUtil.getGoodsTitle(item);
        tvTitle.setText(title);

        helper.setText(R.id.tv_samount, "系统数量:" + CalculateAmountUtil.deletZeroAndDot(item.getSamount()))
                .setText(R.id.tv_aamount, "盘点数量:" + CalculateAmountUtil.deletZeroAndDot(item.getAamount()))
                .setText(R.id.tv_assist_aamount_1, TextUtils.isEmpty(item.getAssist_aamount_1()) ? "0" : item.getAssist_aamount_1())
                .setText(R.id.tv_assist_lguname_1, item.getAssist_lguname_1())
                .setText(R.id.tv_assist_aamount_2, !TextUtils.isEmpty(item.getAssist_aamount_2()) ? item.getAssist_aamount_2() : "0")
                .setText(R.id.tv_assist_lguname_2, item.getAssist_lguname_2())
                .addOnClickListener(R.id.tv_recheck);
        // Read on each bind, so a changed setting applies the next time rows are drawn.
        boolean multiUnit = SCMSettingParamUtils.getParams().getbCheckpointMutiUnit();
        // The first pair is hidden when multi-unit is off or unit 1 is null, or when both unit
        // names match. A non-null unit 1 with a null unit 2 is shown, since equals(null) is false.
        if (item.getAssist_lguname_1() != null && multiUnit) {
            if (!item.getAssist_lguname_1().equals(item.getAssist_lguname_2())) {
                helper.setVisible(R.id.tv_assist_aamount_1, true);
                helper.setVisible(R.id.tv_assist_lguname_1, true);
            } else {
                helper.setVisible(R.id.tv_assist_aamount_1, false);
                helper.setVisible(R.id.tv_assist_lguname_1, false);
            }
        } else {
            helper.setVisible(R.id.tv_assist_aamount_1, false);
            helper.setVisible(R.id.tv_assist_lguname_1, false);
        }
        //重新盘点
        TextView tvCheckPointType2 = helper.getView(R.id.tv_recheck);
        // The recheck entry needs both the permission and the status "alreadycheck"; every path
        // sets its visibility, so recycled rows are reset.
        if (modifyAuth) {
            tvCheckPointType2.setVisibility(checkPointStatus.equals("alreadycheck") ? View.VISIBLE : View.GONE);
        } else {
            tvCheckPointType2.setVisibility(View.GONE);
        }
        View mrShippingvNote = helper.getView(R.id.layout_shipan);
        // unittype "4" shows layout_shipan; any other value, including null, hides it.
        if (unittype != null && unittype.equals("4")) {
            mrShippingvNote.setVisibility(View.VISIBLE);
        } else {
            mrShippingvNote.setVisibility(View.GONE);
        }
        helper.getView(R.id.tv_samount).setVisibility(isSystemNumberVisibility ? View.VISIBLE : View.GONE);
    }
}
