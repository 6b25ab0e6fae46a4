/*
 * Binds GoodItem rows into item_gooditem2 through the quick-adapter library. Each row shows the
 * title, system and counted quantities, two assist amounts with their units, and a 1-based row
 * number. Clicks on the star, the bind-devices button and the recheck view are registered as child
 * clicks for the library to route. What is visible depends on checkStatus, type, lsaid and audit
 * status, plus a permission flag and a system-number setting that are read once at construction.
 * setType and setLsaid only store values that the next bind uses.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.CheckPointSystemNumberVisibilityUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoodItemAdapter2 extends BaseQuickAdapter<GoodItem, BaseViewHolder> {
    private String mType;
    private String checkStatus;
    private String auditStatus;
    private String mLsaid;
    private String mUnittype;
    private final boolean modifyAuth;

    /**
     * type, checkStatus, unittype and auditStatus are held as given and compared with literals in
     * convert. type must be non-null whenever checkStatus is not "alreadycheck".
     */
    public GoodItemAdapter2(String type, String checkStatus, String unittype, String auditStatus) {
        super(R.layout.item_gooditem2);
        mType = type;
        this.checkStatus = checkStatus;
        this.mUnittype = unittype;
        this.auditStatus = auditStatus;
        isSystemNumberVisibility = CheckPointSystemNumberVisibilityUtil.getVisibility();
        modifyAuth = CheckFcodes.isFcode("902104101", "102");
    }

    /**
     * Assigned in the constructor even though it is declared below it. Later changes to the
     * setting are not picked up.
     */
    private boolean isSystemNumberVisibility;

    @Override
    protected void convert(final BaseViewHolder helper, GoodItem item) {

        final TextView tvTitle = helper.getView(R.id.tv_title);
        CharSequence title = SOGoodsTitleUtil.getGoodsTitle(item);
        tvTitle.setText(title);

        // An empty assist amount shows "0". The row number adds 1 to the adapter position, so the
        // first row shows 1.
        helper.setText(R.id.tv_samount, "系统数量:" + CalculateAmountUtil.deletZeroAndDot(item.getSamount()))
                .setText(R.id.tv_aamount, "盘点数量:" + CalculateAmountUtil.deletZeroAndDot(item.getAamount()))
                .setText(R.id.tv_assist_aamount_1, TextUtils.isEmpty(item.getAssist_aamount_1()) ? "0" : item.getAssist_aamount_1())
                .setText(R.id.tv_assist_lguname_1, String.format("(%s)", item.getAssist_lguname_1()))
                .setText(R.id.tv_assist_aamount_2, !TextUtils.isEmpty(item.getAssist_aamount_2()) ? item.getAssist_aamount_2() : "0")
                .setText(R.id.tv_assist_lguname_2, String.format("(%s)", item.getAssist_lguname_2()))
                .setText(R.id.tv_position, String.valueOf(helper.getAdapterPosition() + 1))
                .addOnClickListener(R.id.iv_star)
                .addOnClickListener(R.id.btn_bind_devices)
                .addOnClickListener(R.id.tv_recheck);
        String assist_lguname_1 = item.getAssist_lguname_1();
        String assist_lguname_2 = item.getAssist_lguname_2();
        // The first assist pair shows only when both unit names exist and differ. For example,
        // units "box" and "box" hide it, so the same unit is not shown twice. The second pair is
        // always left visible.
        if (assist_lguname_1 != null && assist_lguname_2 != null) {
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

        //关注和排序
        final ImageView starView = helper.getView(R.id.iv_star);
        final TextView bindDevicesView = helper.getView(R.id.btn_bind_devices);
        TextView tvCheckPointType2 = helper.getView(R.id.tv_recheck);
        View mrShippingvNote = helper.getView(R.id.layout_shipan);

        // layout_shipan shows only for unit type "4" and is set both ways so recycled rows are
        // reset.
        if (mUnittype != null && mUnittype.equals("4")) {
            mrShippingvNote.setVisibility(View.VISIBLE);
        } else {
            mrShippingvNote.setVisibility(View.GONE);
        }


        // Rows already checked hide the star and sort controls. The recheck entry appears only
        // with the modify permission and an audit status of "1" or the pending-review label that
        // CheckPointOrderAdapter also matches.
        if (checkStatus != null && checkStatus.equals("alreadycheck")) {
            starView.setVisibility(View.GONE);
            bindDevicesView.setVisibility(View.GONE);
            if (("1".equals(auditStatus) || "待审核".equals(auditStatus)) && modifyAuth) {
                tvCheckPointType2.setVisibility(View.VISIBLE);
            } else {
                tvCheckPointType2.setVisibility(View.GONE);
            }
        } else {
            tvCheckPointType2.setVisibility(View.GONE);
            // Type "1" shows the favourite star and reuses the bind-devices button to display the
            // sort sequence. That button is visible only when lsaid is "-2".
            if (mType.equals("1")) {
                helper.getView(R.id.layout_button).setVisibility(View.VISIBLE);
                starView.setVisibility(View.VISIBLE);
                starView.setImageResource(item.isLiked() ? R.drawable.icon_star : R.drawable.icon_emptystar);
                bindDevicesView.setText("排序 " + item.getLike_seq());
                if (mLsaid != null && mLsaid.equals("-2")) {
                    bindDevicesView.setVisibility(View.VISIBLE);
                } else {
                    bindDevicesView.setVisibility(View.GONE);
                }
            } else {
                starView.setVisibility(View.GONE);
                bindDevicesView.setVisibility(View.GONE);
                // layout_button is hidden here and shown again by the type "1" branch, so a
                // recycled holder gets it back when the type changes to "1".
                helper.getView(R.id.layout_button).setVisibility(View.GONE);
            }
        }
        // Set on every bind from the value read at construction.
        helper.getView(R.id.tv_samount).setVisibility(isSystemNumberVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes effect only on rows bound after the call, so the caller must refresh the list.
     */
    public void setType(String type) {
        mType = type;
    }

    public void setLsaid(String lsaid) {
        mLsaid = lsaid;
    }
}
