/*
 * Shows peel entries, each with a name, a value and a count adjusted by minus and plus buttons,
 * and reports every change to a PeelItemListener. Each row's count lives in its PeelsBean. The
 * button handlers change the count first, then call the listener, then write it into a disabled
 * EditText. That field's TextWatcher re-reads the count, caps it at 99 and reports it again
 * through onEditAmount. The name area is selected while the count is above 0. Tapping it on a zero
 * row starts the count at 1 and redraws the whole list.
 */
package com.alrinor.bravanix.module.sortout.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean.PeelsBean;

import common.utils.T;

import java.util.List;

public class SeletPeelAdapter extends BaseAdapter {
    List<PeelsBean> mPeelsBeans;
    private Context mContext;
    private PeelItemListener mPeelItemListener;

    public SeletPeelAdapter(Context context, List<PeelsBean> peelsBeans, PeelItemListener listener) {
        mContext = context;
        mPeelsBeans = peelsBeans;
        mPeelItemListener = listener;
    }

    public List<PeelsBean> getPeelsBeans() {
        return mPeelsBeans;
    }

    /**
     * Does not call notifyDataSetChanged, and returns the same list it was given.
     */
    public List<PeelsBean> setPeelsBeans(List<PeelsBean> peelsBeans) {
        mPeelsBeans = peelsBeans;
        return mPeelsBeans;
    }

    @Override
    public int getCount() {
        return mPeelsBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return mPeelsBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row's position serves as its id.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the view passed in is not reused, so each row's
        // listeners and TextWatcher are bound afresh.
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_selectpeel_item_layout, null);
        final PeelsBean peelsBean = mPeelsBeans.get(position);
        TextView tv_peel_name = view.findViewById(R.id.tv_peel_name);
        final TextView tv_peel_value = view.findViewById(R.id.tv_peel_value);
        final EditText et_peel = view.findViewById(R.id.et_peel);
        ImageView iv_sub = view.findViewById(R.id.iv_sub);
        ImageView iv_add = view.findViewById(R.id.iv_add);
        final LinearLayout nameshow = view.findViewById(R.id.ll_nameshow);
        if (peelsBean.getNum() > 0) {
            nameshow.setSelected(true);
        } else {
            nameshow.setSelected(false);
        }
        tv_peel_name.setText(peelsBean.getName());
        tv_peel_value.setText(peelsBean.getValue());

        // A count of 0 shows as empty text. The watcher is attached after this line, so this first
        // setText reports nothing.
        et_peel.setText(peelsBean.getNum() == 0 ? "" : String.valueOf(peelsBean.getNum()));
        // Disabled so the count cannot be typed; it changes only through the buttons and the name
        // tap.
        et_peel.setEnabled(false);
        iv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_peel.clearFocus();
                // Counts never go below 0. Example: from 2, a tap gives 1 and calls onSub;
                // setText("1") then fires the watcher, which sets 1 again and calls onEditAmount.
                if (peelsBean.getNum() > 0) {
                    peelsBean.setNum(peelsBean.getNum() - 1);
                } else {
                    peelsBean.setNum(0);
                }
                mPeelItemListener.onSub(position, peelsBean);
                et_peel.setText(peelsBean.getNum() == 0 ? "" : String.valueOf(peelsBean.getNum()));
                if (peelsBean.getNum() > 0) {
                    nameshow.setSelected(true);
                } else {
                    nameshow.setSelected(false);
                }
            }
        });
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_peel.clearFocus();
                // Example: from 99, a tap sets 100 and calls onAdd with 100. setText("100") makes
                // the watcher write "99", which fires the watcher again to set 99 and call
                // onEditAmount, and a toast reports the limit of 99.
                peelsBean.setNum(peelsBean.getNum() + 1);
                mPeelItemListener.onAdd(position, peelsBean);
                et_peel.setText(String.valueOf(peelsBean.getNum()));
                nameshow.setSelected(true);
            }
        });
        et_peel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text means 0. Text is set only by this adapter's own calls, with an
                // integer string, "99" or an empty string, so it parses as a number.
                if (!"".equals(editable.toString())) {
                    if (Integer.parseInt(editable.toString()) <= 99) {
                        peelsBean.setNum(Integer.parseInt(editable.toString()));
                        mPeelItemListener.onEditAmount(position, peelsBean);
                    } else {
                        et_peel.setText("99");
                        T.showShort(mContext, "同一皮值最多可加99个");
                    }
                } else {
                    peelsBean.setNum(0);
                    mPeelItemListener.onEditAmount(position, peelsBean);

                }
            }
        });
        nameshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only on a zero count; a row with a nonzero count ignores the tap.
                // notifyDataSetChanged rebuilds every row so the new count and selection show.
                if (peelsBean.getNum() == 0) {
                    peelsBean.setNum(1);
                    mPeelItemListener.onAdd(position, peelsBean);
                    notifyDataSetChanged();
                }
            }
        });
        return view;
    }

    /**
     * Called after each count change. onEditAmount also follows every setText on the count field,
     * so one button tap produces two callbacks.
     */
    public interface PeelItemListener {
        void onAdd(int position, PeelsBean item);

        void onSub(int position, PeelsBean item);

        void onEditAmount(int position, PeelsBean item);
    }
}
