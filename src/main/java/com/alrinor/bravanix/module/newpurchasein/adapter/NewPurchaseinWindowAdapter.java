/*
 * A BaseQuickAdapter that binds NewPurchaseinWindowGoodBean rows: a title, ordered and delivered
 * amounts, the goods code, and received and free amount fields. When the page status is "1" and
 * the item status is not "1", both amount fields are editable and every text change is reported
 * through AmountChangeListener. The adapter never writes the amounts back itself; it only records
 * the stable flag on focus change. In every other case the fields are read-only, and amounts are
 * coloured red where the quantities disagree.
 */
package com.alrinor.bravanix.module.newpurchasein.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.NewPurchaseinUtils;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinWindowGoodBean;
import com.alrinor.bravanix.module.newpurchasein.view.fragment.NewPurchaseinWindowFragment;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.view.ClearEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.ui.adapter.TextWatcherAdapter;

public class NewPurchaseinWindowAdapter extends BaseQuickAdapter<NewPurchaseinWindowGoodBean, BaseViewHolder> {
    private AmountChangeListener mAmountChangeListener;
    private final String mPageStatus;

    /**
     * Callbacks through which the hosting screen receives typed amounts, along with the row's
     * adapter position, and focus changes on the received field.
     */
    public interface AmountChangeListener {
        void onEtInAmountHasFocusChange(EditText editText, boolean hasFocus, boolean isBalance);

        void onGiveAmountChanged(String amount, int position);

        void onInAmountChanged(String amount, int position);
    }

    public NewPurchaseinWindowAdapter(int i, AmountChangeListener amountChangeListener, String pageStatus) {
        super(i);
        this.mAmountChangeListener = amountChangeListener;
        this.mPageStatus = pageStatus;
    }

    protected void convert(final BaseViewHolder baseViewHolder, final NewPurchaseinWindowGoodBean newPurchaseinWindowGoodBean) {
        // Every amount passes through deletZeroAndDot before display. The title is built by
        // SOGoodsTitleUtil from the name, spec and entry unit.
        baseViewHolder.setText(R.id.tv_new_purchasein_windown_title, SOGoodsTitleUtil.getGoodsTitle(newPurchaseinWindowGoodBean.getLgname(), newPurchaseinWindowGoodBean.getStd(), newPurchaseinWindowGoodBean.getEntrylguname())).setText(R.id.tv_new_purchasein_windown_order_amount, String.format("订货：%s", new Object[]{NumberUtils.deletZeroAndDot(newPurchaseinWindowGoodBean.getPurchaseorderamount())})).setText(R.id.tv_new_purchasein_windown_delivery_amount, String.format("发货：%s", new Object[]{NumberUtils.deletZeroAndDot(newPurchaseinWindowGoodBean.getStockamount())})).setText(R.id.et_new_purchasein_windown_in_amount, NumberUtils.deletZeroAndDot(newPurchaseinWindowGoodBean.getInamount())).setText(R.id.et_new_purchasein_windown_give_amount, NumberUtils.deletZeroAndDot(newPurchaseinWindowGoodBean.getGiveamount())).setText(R.id.tvGoodsCode, String.format("货品编码：%s", new Object[]{newPurchaseinWindowGoodBean.getSno()}));
        final ClearEditText etInAmount = (ClearEditText) baseViewHolder.getView(R.id.et_new_purchasein_windown_in_amount);
        final ClearEditText etGiveAmount = (ClearEditText) baseViewHolder.getView(R.id.et_new_purchasein_windown_give_amount);
        // Rows are editable only on page status "1" and when the item's own status is not "1".
        // Every other combination falls to the read-only branch.
        if ("1".equals(this.mPageStatus) && !"1".equals(newPurchaseinWindowGoodBean.getStatus())) {
            etInAmount.setEnabled(true);
            etGiveAmount.setEnabled(true);
            etInAmount.setBackgroundResource(R.drawable.shape_scm_editbg);
            etGiveAmount.setBackgroundResource(R.drawable.shape_scm_editbg);
            etInAmount.addTextChangedListener(new TextWatcherAdapter() {
                public void afterTextChanged(Editable editable) {
                    if (NewPurchaseinWindowAdapter.this.mAmountChangeListener != null) {
                        // The position is read when the text changes, through getAdapterPosition,
                        // not captured at bind time, so it follows the row if items move.
                        NewPurchaseinWindowAdapter.this.mAmountChangeListener.onInAmountChanged(editable.toString(), baseViewHolder.getAdapterPosition());
                    }
                }
            });
            etGiveAmount.addTextChangedListener(new TextWatcherAdapter() {
                public void afterTextChanged(Editable editable) {
                    if (NewPurchaseinWindowAdapter.this.mAmountChangeListener != null) {
                        NewPurchaseinWindowAdapter.this.mAmountChangeListener.onGiveAmountChanged(editable.toString(), baseViewHolder.getAdapterPosition());
                    }
                }
            });
            // Every focus change, gain or loss, is forwarded with whether ifbalance is "1". It
            // also stamps the bean with the fragment's current static bluetoothIsStable value.
            etInAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View view, boolean hasFocus) {
                    NewPurchaseinWindowAdapter.this.mAmountChangeListener.onEtInAmountHasFocusChange(etInAmount, hasFocus, "1".equals(newPurchaseinWindowGoodBean.getIfbalance()));
                    newPurchaseinWindowGoodBean.setStable(NewPurchaseinWindowFragment.bluetoothIsStable);
                }
            });
        } else {
            etInAmount.setEnabled(false);
            etGiveAmount.setEnabled(false);
            etInAmount.setBackgroundResource(R.color.c109);
            etGiveAmount.setBackgroundResource(R.color.c109);
            // In read-only mode both amounts start at c102. The checks below turn them red where
            // the quantities do not match.
            baseViewHolder.setTextColor(R.id.tv_new_purchasein_windown_delivery_amount, this.mContext.getResources().getColor(R.color.c102));
            baseViewHolder.setTextColor(R.id.et_new_purchasein_windown_in_amount, this.mContext.getResources().getColor(R.color.c102));
            // The colour checks run only when both delivered and ordered amounts are numeric. For
            // example, delivered 10 and ordered 12 give a difference of -2, which is not 0, so the
            // delivered text turns red.
            if (NumberUtils.isNumber(newPurchaseinWindowGoodBean.getStockamount()) && NumberUtils.isNumber(newPurchaseinWindowGoodBean.getPurchaseorderamount())) {
                if (BigDecimalUtils.sub(newPurchaseinWindowGoodBean.getStockamount(), newPurchaseinWindowGoodBean.getPurchaseorderamount()) != 0.0d) {
                    baseViewHolder.setTextColor(R.id.tv_new_purchasein_windown_delivery_amount, this.mContext.getResources().getColor(R.color.red));
                }
                if (TextUtils.isEmpty(newPurchaseinWindowGoodBean.getStockamount())) {
                    if (BigDecimalUtils.sub(newPurchaseinWindowGoodBean.getInamount(), newPurchaseinWindowGoodBean.getPurchaseorderamount()) != 0.0d) {
                        baseViewHolder.setTextColor(R.id.et_new_purchasein_windown_in_amount, this.mContext.getResources().getColor(R.color.red));
                    }
                } else if (BigDecimalUtils.sub(newPurchaseinWindowGoodBean.getInamount(), newPurchaseinWindowGoodBean.getStockamount()) != 0.0d) {
                    baseViewHolder.setTextColor(R.id.et_new_purchasein_windown_in_amount, this.mContext.getResources().getColor(R.color.red));
                }
            }
        }
        // Copy and paste are turned off on the received field when canHasFocusGoodsNum returns
        // false for this row's ifbalance. This happens in both editable and read-only modes.
        if (!NewPurchaseinUtils.canHasFocusGoodsNum(newPurchaseinWindowGoodBean.getIfbalance())) {
            NewPurchaseinUtils.disableCopyAndPaste(etInAmount);
        }
        // A highlighted bean gets the highlight border on rl_root. All other beans get the default
        // item background.
        if (newPurchaseinWindowGoodBean.isHighlight()) {
            baseViewHolder.setBackgroundRes(R.id.rl_root, R.drawable.shape_border_highlight);
        } else {
            baseViewHolder.setBackgroundRes(R.id.rl_root, R.drawable.shape_scm_dischasein_item_background);
        }
    }
}
