/*
 * Binds goods lines of a new receive order, each with a name title, an editable amount and a
 * delete icon. Every edit is reported to the editTextListener with the row's current adapter
 * position. Clicks on the delete icon go through the adapter's child-click listener.
 */
package com.alrinor.bravanix.module.proreceive.adapter;

import android.text.Editable;
import android.widget.EditText;

import androidx.annotation.LayoutRes;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveGoodBean;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.ui.adapter.TextWatcherAdapter;

public class ProReceiverCreateOrderAdapter extends BaseQuickAdapter<ProReceiveGoodBean, BaseViewHolder> {
    private editTextListener mEditTextListener;

    public ProReceiverCreateOrderAdapter(@LayoutRes int layoutResId, editTextListener l) {
        super(layoutResId);
        this.mEditTextListener = l;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ProReceiveGoodBean item) {
        final EditText num = helper.getView(R.id.et_goods_num);
        // The watcher from the row's previous bind, kept in the EditText tag, is removed first.
        // Setting the new amount then does not report it against another position, and watchers do
        // not pile up on a recycled field.
        if (num.getTag() instanceof TextWatcherAdapter) {
            num.removeTextChangedListener((TextWatcherAdapter) num.getTag());
        }
        helper.setText(R.id.tv_goods_name,
                SOGoodsTitleUtil.getGoodsTitle(item.getLgname(), item.getStd(), item.getUnitlguname()))
                .setText(R.id.et_goods_num, item.getAmount()); //数量
        //onTextChanged方法在文本内容发生更改的时候调用。beforeTextChanged方法在文本内容更改前调用。afterTextChanged方法在文本内容更改后调用。
        TextWatcherAdapter watcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {

                // The position is read when the text changes, not at bind time, so it follows
                // moves in the list. The listener given to the constructor must be non-null.
                mEditTextListener.afterTextChange(s.toString(), helper.getAdapterPosition());
            }
        };
        // The watcher is attached only after the amount is set, so the programmatic setText does
        // not trigger a callback. It is also stored in the tag so the next bind can remove it.
        num.addTextChangedListener(watcher);
        num.setTag(watcher);

        //删除
        helper.addOnClickListener(R.id.iv_goods_delete);

    }

    public interface editTextListener {
        void afterTextChange(String s, int position);
    }

}
