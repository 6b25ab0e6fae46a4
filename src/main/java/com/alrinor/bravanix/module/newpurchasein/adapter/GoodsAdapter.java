/*
 * Shows one editable row per goods item: the move amount, a title built from the goods name, std
 * and unit, and the remaining batch quantity. Rows are recycled, so each bind removes the previous
 * text watcher before loading the new item. Edits are then written back to the bound bean, capped
 * at the remaining batch quantity.
 */
package com.alrinor.bravanix.module.newpurchasein.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.bean.GeneratealGoodBean;
import com.alrinor.bravanix.utils.SCM.MoveCalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoodsAdapter extends BaseQuickAdapter<GeneratealGoodBean.DataBean, BaseViewHolder> {

    public GoodsAdapter() {
        super(R.layout.item_generateal_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GeneratealGoodBean.DataBean gItem) {
        helper.setText(R.id.tv_amount, MoveCalculateAmountUtil.deletZeroAndDot(gItem.getMoveamount()));
        helper.setText(R.id.tv_title, SOGoodsTitleUtil.getGoodsTitle(gItem.getLgname(), gItem.getStd(), gItem.getUnitlguname()));
        helper.setText(R.id.tv_remainamount, "剩余批次数量：" + MoveCalculateAmountUtil.deletZeroAndDot(gItem.getBatchRemainitem()));
        final EditText editText = helper.getView(R.id.tv_amount);

        // The tag holds the watcher from this view's last bind, which still refers to the old
        // bean; left in place, it would copy the new text into that bean.
        Object oldWatcher = editText.getTag(R.id.tv_amount);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is set before the new watcher is attached, so loading the value does not write
        // it back to the bean.
        editText.setText(gItem.getMoveamount());
        TextWatcher watcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Only changes made while the field is focused are stored, so text set by code on
                // an unfocused field is ignored.
                if (editText.hasFocus()) {
                    try {
                    //超过剩余批次数量时限制为最大值
                    if (!"".equals(s.toString()) && Double.parseDouble(gItem.getBatchRemainitem()) < Double.parseDouble(s.toString())) {
                        editText.setText(gItem.getBatchRemainitem());
                        editText.setSelection(editText.getText().length());
                        gItem.setMoveamount(gItem.getBatchRemainitem());
                    } else
                        gItem.setMoveamount("".equals(s.toString())?"0":(s + ""));
                    } catch (NumberFormatException e) {
                        // partial input such as "." or "-" is not a number yet
                    }
                }
            }
        };
        editText.addTextChangedListener(watcher);
        // The watcher is stored under the same id so the next bind of this view can find it and
        // remove it.
        editText.setTag(R.id.tv_amount, watcher);
    }
}
