/*
 * Binds detail lines of one dispatch-in order into BaseQuickAdapter rows. Each row shows the goods
 * title and code, an optional unit price, ordered, transferred and received quantities, and a
 * reason. The received value turns red when it differs from the transferred one. Up to two action
 * buttons appear depending on the order-level status given to the constructor, and the adjust and
 * reject buttons also depend on permissions read once through CheckFcodes. Button taps go to
 * OnOptionClickListener. Call setBOpenConfirmDispatchin before rows bind so the status "3" button
 * uses it.
 */
package com.alrinor.bravanix.module.dischasein.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinDetailBean;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DischaseinDetailAdapter extends BaseQuickAdapter<DischaseinDetailBean.DataDetailBean, BaseViewHolder> {

    /**
     * Order-level status shared by every row: "1", "2", "3" or "0" pick the button layout in
     * convert.
     */
    private String status;
    /**
     * Order-level check state, "0" or "1", which decides the first button's visibility and the
     * second button's label.
     */
    private String checked;
    public static final String CHECKED = "1";//已核对
    public static final String UNCHECKE = "0";//未核对

    private StringBuilder sb;
    // 设置字体
    private AbsoluteSizeSpan sizeSpan12;
    private AbsoluteSizeSpan sizeSpan14;

    // 设置颜色
    private ForegroundColorSpan colorSpan333;
    private ForegroundColorSpan colorSpanRed;

    private DischaseinDetailAdapter.OnOptionClickListener mListener;
    private boolean isModify = false;
    //是否开启显示价格
    private boolean isShowUprice;
    /**
     * 是否有退货权限
     */
    private boolean isRerurn = false;

    private String bOpenConfirmDispatchin;


    public DischaseinDetailAdapter(@LayoutRes int layoutResId, String status, String checked, boolean isShowUprice) {
        super(layoutResId);
        this.status = status;
        this.checked = checked;
        this.isShowUprice = isShowUprice;
        // Permissions are read only here, so a change in permissions shows only in a newly built
        // adapter.
        isModify = CheckFcodes.isFcode("902102102", "102");//操作按钮
        isRerurn = CheckFcodes.isFcode("902102102", "315");//退货

    }

    public void setListener(DischaseinDetailAdapter.OnOptionClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DischaseinDetailBean.DataDetailBean item) {
        // The returned marker is shown only when the line's breturn is "1".
        helper.setGone(R.id.dischasein_detail_is_bereturn, CHECKED.equals(item.getBreturn()));
        TextView tvGoodName = helper.getView(R.id.dischasein_detail_good_name);
        TextView tvUnitPrice = helper.getView(R.id.dischasein_detail_unit_price);
        TextView tvTransferred = helper.getView(R.id.dischasein_detail_transferred);
        TextView tvRevenue = helper.getView(R.id.dischasein_detail_revenue);
        TextView tvReason = helper.getView(R.id.dischasein_detail_reason);
        TextView tvOrder = helper.getView(R.id.dischasein_detail_order);

        TextView tvGoodscode = helper.getView(R.id.tvGoodsCode);
        // The title is built from the name, spec and unit.
        tvGoodName.setText(SOGoodsTitleUtil.getGoodsTitle(item.getLgname(), item.getStd(), item.getUname()));

        tvGoodscode.setText(String.format("货品编码：%s", item.getSno()));

        if (isShowUprice) {//显示价格相关
            tvUnitPrice.setVisibility(View.VISIBLE);
            tvUnitPrice.setText(String.format("单价：%s", CalculateAmountUtil.deletZeroAndDot(item.getUprice())));
        } else {//不显示价格相关
            tvUnitPrice.setVisibility(View.GONE);
        }
        // The ordered quantity always shows, whatever isShowUprice is set to.
        tvOrder.setText(String.format("订货：%s", CalculateAmountUtil.deletZeroAndDot(item.getLdcamount())));

        String amount = item.getAmount();
        String realamount = item.getRealamount();
        tvTransferred.setText(String.format("调入：%s", amount));//数量
        tvRevenue.setText(String.format("实收：%s", realamount));
        // A string comparison after trimming: "10" against "8" turns the value red, and so does
        // "5" against "5.0", even though the numbers are equal.
        if (!amount.trim().equals(realamount.trim())) {
            // Rebuilds the text so only the received value is coloured #ef473a.
            tvRevenue.setText(Html.fromHtml(String.format("实收：<font color=#ef473a>%s</font>", realamount)));
        }

        String reason = item.getReason();
        tvReason.setText(String.format("原因：%s", TextUtils.isEmpty(reason) ? "" : reason));

        if ("1".equals(status)) {//未入账
            // Adjust is visible only while the order is unchecked, and when hidden it keeps its
            // space; the check button is always made visible first.
            helper.setVisible(R.id.dischasein_detail_option_01, UNCHECKE.equals(checked));
            helper.setVisible(R.id.dischasein_detail_option_02, true);
            TextView tvOption01 = helper.getView(R.id.dischasein_detail_option_01);
            TextView tvOption02 = helper.getView(R.id.dischasein_detail_option_02);
            // Without the operate permission, both buttons are hidden whatever the lines above
            // set.
            if (!isModify) {
                tvOption01.setVisibility(View.GONE);
                tvOption02.setVisibility(View.GONE);
            }
            tvOption01.setText("调整");
            // With checked "0" the label is 核对; any other value gives 再次核对.
            if ("0".equals(checked)) {
                tvOption02.setText("核对");
            } else {
                tvOption02.setText("再次核对");
            }

            // Listeners are set again on every bind, so a recycled row calls back with its current
            // item.
            tvOption01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.toAdjust(item);
                    }
                }
            });

            tvOption02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null && v != null && v instanceof TextView) {
                        // The callback is chosen by the button's current label, so the labels set
                        // above must match this string exactly or every tap goes to toRecheck.
                        if ("核对".contentEquals(((TextView) v).getText())) {
                            mListener.toCheck(item);
                        } else {
                            mListener.toRecheck(item);
                        }
                    }
                }
            });
        } else if ("2".equals(status)) {//已审核
            // With status "2" or "0" no listeners are set, because both buttons are hidden.
            helper.setGone(R.id.dischasein_detail_option_01, false);
            helper.setGone(R.id.dischasein_detail_option_02, false);
        } else if ("3".equals(status)) {//已入账
            helper.setVisible(R.id.dischasein_detail_option_01, false);
            helper.setVisible(R.id.dischasein_detail_option_02, true);
            TextView tvOption02 = helper.getView(R.id.dischasein_detail_option_02);
            // The reject button needs both the return permission and bOpenConfirmDispatchin equal
            // to "1".
            if (isRerurn && isOpenConfirmDispatchin()) {
                tvOption02.setVisibility(View.VISIBLE);
            } else {//没有权限隐藏
                tvOption02.setVisibility(View.GONE);
            }

            // A line already returned offers 取消驳回; any other line offers 驳回; both call toReject,
            // so the listener tells them apart by the item.
            if (CHECKED.equals(item.getBreturn())) {
                tvOption02.setText("取消驳回");
            } else {
                tvOption02.setText("驳回");
            }
            tvOption02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.toReject(item);
                    }
                }
            });
        } else if ("0".equals(status)) {//已作废
            helper.setGone(R.id.dischasein_detail_option_01, false);
            helper.setGone(R.id.dischasein_detail_option_02, false);
        }
    }

    public interface OnOptionClickListener {
        void toAdjust(DischaseinDetailBean.DataDetailBean item);

        void toCheck(DischaseinDetailBean.DataDetailBean item);

        void toRecheck(DischaseinDetailBean.DataDetailBean item);

        void toReject(DischaseinDetailBean.DataDetailBean item);
    }

    public void setBOpenConfirmDispatchin(String bOpenConfirmDispatchin) {
        this.bOpenConfirmDispatchin = bOpenConfirmDispatchin;
    }

    private boolean isOpenConfirmDispatchin() {
        // Only "1" counts as on; null or any other value means off.
        return "1".equals(bOpenConfirmDispatchin);
    }
}
