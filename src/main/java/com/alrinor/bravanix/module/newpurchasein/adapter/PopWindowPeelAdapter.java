/*
 * An adapter for a popup list of PeelsBean rows, each showing a name, a value with the unit, and a
 * count changed by plus and minus buttons. Each change is stored in the bean's num and reported to
 * PeelItemListener with the bean's position from getParentPosition. The row's TextWatcher is kept
 * as a tag on the EditText, so that a rebind removes the old watcher before showing the new bean's
 * count. setUnit should be called before rows bind; until then the appended unit prints as the
 * text null.
 */
package com.alrinor.bravanix.module.newpurchasein.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean.PeelsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.utils.T;

import java.util.List;

public class PopWindowPeelAdapter extends BaseQuickAdapter<PeelsBean, BaseViewHolder> {
    private Context mContext;
    private List<PeelsBean> mPeelsBeans;
    private PeelItemListener mPeelItemListener;
    private String unit;

    public interface PeelItemListener {
        void onAdd(int i, PeelsBean peelsBean);

        void onEditAmount(int i, PeelsBean peelsBean);

        void onSub(int i, PeelsBean peelsBean);
    }

    public PopWindowPeelAdapter(Context context, @Nullable List<PeelsBean> list, PeelItemListener peelItemListener) {
        super(R.layout.pop_peel_item, list);
        this.mContext = context;
        this.mPeelsBeans = list;
        this.mPeelItemListener = peelItemListener;
    }

    protected void convert(BaseViewHolder baseViewHolder, final PeelsBean peelsBean) {
        TextView tvPeelName = (TextView) baseViewHolder.getView(R.id.tv_peel_name);
        TextView tvPeelValue = (TextView) baseViewHolder.getView(R.id.tv_peel_value);
        final EditText editText = (EditText) baseViewHolder.getView(R.id.et_peel);
        final ImageView ivSub = (ImageView) baseViewHolder.getView(R.id.iv_sub);
        ImageView ivAdd = (ImageView) baseViewHolder.getView(R.id.iv_add);
        tvPeelName.setText(peelsBean.getName());
        tvPeelValue.setText(peelsBean.getValue() + this.unit);
        // The old watcher is removed before setText, so that writing this bean's count does not
        // run a watcher tied to the bean the row showed before.
        Object oldWatcher = editText.getTag(R.id.et_peel);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editText.setText(String.valueOf(peelsBean.getNum()));
        // A count of zero shows grey text and a grey minus icon. Any other count shows orange text
        // and a blue minus icon.
        if (peelsBean.getNum() == 0) {
            editText.setTextColor(ContextCompat.getColor(this.mContext, R.color.gray_eee));
            ivSub.setImageResource(R.mipmap.minus_gray);
        } else {
            editText.setTextColor(ContextCompat.getColor(this.mContext, R.color.text_FF7900));
            ivSub.setImageResource(R.mipmap.minus_blue);
        }
        // The field is disabled, so counts change only through the buttons. The watcher still
        // fires on their setText calls, so each tap reports onAdd or onSub and then onEditAmount.
        editText.setEnabled(false);
        ivSub.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                editText.clearFocus();
                // The count never drops below zero. A tap at zero keeps it at 0 but still calls
                // onSub.
                if (peelsBean.getNum() > 0) {
                    peelsBean.setNum(peelsBean.getNum() - 1);
                } else {
                    peelsBean.setNum(0);
                }
                PopWindowPeelAdapter.this.mPeelItemListener.onSub(PopWindowPeelAdapter.this.getParentPosition(peelsBean), peelsBean);
                editText.setText(String.valueOf(peelsBean.getNum()));
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                editText.clearFocus();
                // There is no cap here. At 99, a tap sets num to 100 and reports onAdd, then
                // setText("100") makes the watcher replace the text with "99". That runs the
                // watcher again, which sets num back to 99 and reports onEditAmount.
                peelsBean.setNum(peelsBean.getNum() + 1);
                PopWindowPeelAdapter.this.mPeelItemListener.onAdd(PopWindowPeelAdapter.this.getParentPosition(peelsBean), peelsBean);
                editText.setText(String.valueOf(peelsBean.getNum()));
            }
        });
        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
                // Empty text is treated as a count of zero and reported to the listener the same
                // way.
                if ("".equals(editable.toString())) {
                    peelsBean.setNum(0);
                    editText.setTextColor(ContextCompat.getColor(PopWindowPeelAdapter.this.mContext, R.color.gray_eee));
                    PopWindowPeelAdapter.this.mPeelItemListener.onEditAmount(PopWindowPeelAdapter.this.getParentPosition(peelsBean), peelsBean);
                    ivSub.setImageResource(R.mipmap.minus_gray);
                } else {
                    // Values up to 99 are stored and reported. Anything larger is replaced with
                    // "99" and a toast, and that replacement re-enters the watcher to store 99.
                    if (Integer.parseInt(editable.toString()) <= 99) {
                        peelsBean.setNum(Integer.parseInt(editable.toString()));
                        PopWindowPeelAdapter.this.mPeelItemListener.onEditAmount(PopWindowPeelAdapter.this.getParentPosition(peelsBean), peelsBean);
                    } else {
                        editText.setText("99");
                        T.showShort(PopWindowPeelAdapter.this.mContext, "同一皮值最多可加99个");
                    }
                    editText.setTextColor(ContextCompat.getColor(PopWindowPeelAdapter.this.mContext, R.color.text_FF7900));
                    ivSub.setImageResource(R.mipmap.minus_blue);
                }
            }
        };
        // The tag key is the field's own view id, which is the same key the lookup at the start of
        // convert uses to find and remove this watcher on the next bind.
        editText.setTag(R.id.et_peel, watcher);
        editText.addTextChangedListener(watcher);
    }

    public void setUnit(String str) {
        this.unit = str;
    }
}
