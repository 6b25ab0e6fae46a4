/*
 * Renders editable amount rows for goods and passes each edit on. The two amount fields report
 * their trimmed text to the GoodsInfoItemListener, together with the row position taken when the
 * row was bound. Remark edits are written straight into the Goods item. Because rows are recycled,
 * bindText removes the watcher left by an earlier bind before it sets new text, and it keeps the
 * new watcher in the view's tag. The request-amount block shows only when double units are on and
 * the request unit differs from the stock unit.
 */
package com.alrinor.bravanix.module_supplychain.move.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.utils.SCM.MoveCalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.StringUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Editable amounts of one goods, or of each child of a goods group: the amount in the stock unit,
 * with double units also the amount in the request unit when the two differ, and the remark.
 * Every typed amount is reported to the listener with the row position.
 */
public class GoodsInfoAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    private final GoodsInfoItemListener listener;

    public GoodsInfoAdapter(List<Goods> data, GoodsInfoItemListener listener) {
        super(R.layout.item_goodsinfo, data);
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Goods item) {
        // Read once per bind and captured by the watchers below, so each callback reports the
        // position this row had when it was last bound.
        final int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_title, SOGoodsTitleUtil.getGoodsTitle(item.getLgname(), item.getStd(), ""));
        helper.setText(R.id.tv_remainamount, "库存数量：" + MoveCalculateAmountUtil.deletZeroAndDot(StringUtils.numValueOf(item.getRemainamount())));
        helper.setText(R.id.tv_unit, "(" + StringUtils.strValueOf(item.getUnitlguname()) + ")");

        boolean doubleUnit = SCMSettingParamUtils.isOpenDoubleUnit();
        // Example: double units on, stock unit "kg", request unit "box" shows the block; a null
        // request unit, or one equal to "kg", hides it, and so does double units off.
        boolean showApply = doubleUnit && item.getApplyunit() != null && !item.getApplyunit().equals(item.getUnitlguname());
        helper.setGone(R.id.layout_applyamount, showApply);
        // The request-unit label is filled even while its block is hidden, so it is already right
        // if the block becomes visible on a later bind.
        helper.setText(R.id.tv_applyunit, "(" + StringUtils.strValueOf(item.getApplyunit()) + ")");

        // With double units the field starts from storeamount, otherwise from the plain amount,
        // but edits go to onAmountEditTextChange in both cases.
        bindText((EditText) helper.getView(R.id.et_amount),
                MoveCalculateAmountUtil.deletZeroAndDot(doubleUnit ? StringUtils.numValueOf(item.getStoreamount()) : item.getAmount()),
                new OnTextChange() {
                    @Override
                    public void onChange(String text) {
                        listener.onAmountEditTextChange(position, text);
                    }
                });
        bindText((EditText) helper.getView(R.id.et_applyamount),
                MoveCalculateAmountUtil.deletZeroAndDot(StringUtils.numValueOf(item.getApplyamount())),
                new OnTextChange() {
                    @Override
                    public void onChange(String text) {
                        listener.onApplyAmountEditTextChange(position, text);
                    }
                });
        // Remark edits bypass the listener and change the bound Goods object directly.
        bindText((EditText) helper.getView(R.id.et_icomment), TextUtil.isEmpty(item.getIcomment()) ? "" : item.getIcomment(),
                new OnTextChange() {
                    @Override
                    public void onChange(String text) {
                        item.setIcomment(text);
                    }
                });
    }

    /**
     * Sets the text, then watches it; the watcher of an earlier bind of a recycled view is removed
     * first so it no longer writes into another row.
     */
    private void bindText(EditText editText, String text, final OnTextChange change) {
        // All three fields use R.id.et_amount as the tag key; each is a separate EditText, so each
        // keeps its own watcher under that key.
        Object old = editText.getTag(R.id.et_amount);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        // The text is set after the old watcher is removed and before the new one is added, so
        // filling in the stored value does not report back to the listener or rewrite the item.
        editText.setText(text);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable arrives as an empty string; other text is trimmed, so "  3 "
                // arrives as "3".
                change.onChange(s == null ? "" : s.toString().trim());
            }
        };
        editText.setTag(R.id.et_amount, watcher);
        editText.addTextChangedListener(watcher);
    }

    private interface OnTextChange {
        void onChange(String text);
    }

    /**
     * In both methods the String is the trimmed text typed into the matching amount field,
     * whatever the parameter is named.
     */
    public interface GoodsInfoItemListener {
        void onApplyAmountEditTextChange(int position, String applyunit);

        void onAmountEditTextChange(int position, String unit);
    }
}
