/*
 * Popup for choosing a peel value, either by setting counts on a grid of preset peels or by typing
 * a value. The adapter calls onAdd, onSub or onEditAmount whenever a count changes. Each of these
 * recomputes the sum of value × count with getPeelValue, stores it as the bean's total and writes
 * it into the text field with two decimals. Focusing the text field zeroes every preset count and
 * the total, and both focus gain and focus loss save the bean through SharedPreferencesUtils.
 * show() reloads any saved bean before positioning the popup. The Sure button passes the raw field
 * text and the peel list to the listener, and dismissing restores the activity's opacity and
 * notifies the listener.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.zalsafen.alrinor.core.utils.T;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.adapter.SeletPeelAdapter;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.SharedPreferencesUtils;

import common.utils.ScreenUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PopupWindowSelectPeel extends PopupWindow implements SeletPeelAdapter.PeelItemListener {
    private Context mContext;
    private GridView mGridView;
    private TextView mTvSure, mTvCancel;
    private SeletPeelAdapter mSeletPeelAdapter;
    private List<SettingsPeelBean.PeelsBean> mPeelsBeans = new ArrayList<>();
    private EditText mEdtPeel;
    private onButtnClickListener buttnClickListener;
    private String oldPeel;
    private SettingsPeelBean mSettingsPeelBean;

    /**
     * settingsPeelBean must not be null, because initUI reads its peels and unit right away.
     * Unlike PopupWindowRound, this class dims the window in show() rather than here. The popup is
     * 60% of the screen wide and 50% high.
     */
    public PopupWindowSelectPeel(Context context, SettingsPeelBean settingsPeelBean) {
        super(context);
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_selectpeel, null);
        this.setContentView(view);
        this.setWidth(ScreenUtils.getScreenWidth(context) / 10 * 6);
        this.setHeight(ScreenUtils.getScreenHeight(context) / 10 * 5);
        // Focusable, so the custom peel field can receive keyboard input.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.popwindow_exit_anim_style);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        initUI(view, settingsPeelBean);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                if (null != buttnClickListener) {
                    buttnClickListener.onDissmiss();
                }
            }
        });
    }

    private void initUI(View view, SettingsPeelBean settingsPeelBean) {
        mSettingsPeelBean = settingsPeelBean;
        // The same list reference is kept here and given to the adapter, and the Sure button
        // reports this field.
        mPeelsBeans = settingsPeelBean.getPeels();
        mSeletPeelAdapter = new SeletPeelAdapter(mContext, mPeelsBeans, this);
        mGridView = (GridView) view.findViewById(R.id.grid_peel);
        mGridView.setAdapter(mSeletPeelAdapter);
        mEdtPeel = (EditText) view.findViewById(R.id.et_peel_user_defined);
        mTvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        mTvSure = (TextView) view.findViewById(R.id.tv_sure);
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != buttnClickListener) {
                    // The text is passed on unparsed. Its format is limited only by the watcher
                    // below, and the popup does not dismiss itself here.
                    buttnClickListener.onSure(v, mEdtPeel.getText().toString(), mPeelsBeans);
                }
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView mTvPeelUnit = (TextView) view.findViewById(R.id.tv_peel_unit);
        String unit = mSettingsPeelBean.getUnit();
        // A unit code of "2" labels the field with 斤. Any other value, including null, labels it
        // with KG.
        if ("2".equals(unit)) {
            mTvPeelUnit.setText("   斤");
        } else {
            mTvPeelUnit.setText("   KG");
        }
        mEdtPeel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // typing a custom peel value resets the preset peel counts
                if (hasFocus) {
                    for (SettingsPeelBean.PeelsBean peelsBean : mPeelsBeans) {
                        peelsBean.setNum(0);
                    }
                    mSettingsPeelBean.setTotal(0.0);
                }
                // This runs on both focus gain and focus loss, so leaving the field also saves the
                // bean in whatever state it has at that moment.
                SharedPreferencesUtils.getInstans(mContext).setSettingsPeelBean(mSettingsPeelBean);
                mSeletPeelAdapter.notifyDataSetChanged();
            }
        });
        mEdtPeel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the text from before each edit so that afterTextChanged can put it back.
                oldPeel = s.toString();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // at most 3 integer digits and 2 decimals, otherwise restore the previous text
                String[] yuanshen = s.toString().split("\\.");
                // Traces of the check: "12.345" splits into ["12","345"] and is rejected because
                // of the 3 decimals. "1234" is rejected because of the 4 integer digits. "."
                // splits into an empty array and is rejected. "", "12." and ".5" all pass.
                if (yuanshen.length == 0 || (yuanshen.length == 2 && (yuanshen[0].length() > 3 || yuanshen[1].length() > 2)) || (yuanshen.length != 2 && yuanshen[0].length() > 3)) {
                    // Setting the text runs the watcher again, this time with the text from before
                    // the rejected edit.
                    mEdtPeel.setText(oldPeel);
                    T.show(mContext,"请输入正确的皮值");
                    // Moves the cursor to the end after the text has been replaced.
                    mEdtPeel.setSelection(mEdtPeel.getText().length());
                }
            }
        });
    }

    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * A bean saved in SharedPreferencesUtils replaces the one given to the constructor. Without a
     * saved bean the constructor's peels stay in place and the field shows "0". Setting the field
     * text here also goes through the watcher.
     */
    public void show(View anchor) {
        SettingsPeelBean settingsPeelBean = SharedPreferencesUtils.getInstans(mContext).getSettingsPeelBean();
        // The peels are taken from the saved bean only when one has been stored.
        if (null != settingsPeelBean) {
            mSettingsPeelBean = settingsPeelBean;
            mPeelsBeans = settingsPeelBean.getPeels();
            mSeletPeelAdapter.setPeelsBeans(settingsPeelBean.getPeels());
            // For example, a saved total of 1.5 is shown as "1.50".
            mEdtPeel.setText(new DecimalFormat("0.00").format(settingsPeelBean.getTotal()));
        } else {
            mEdtPeel.setText("0");
        }

        int[] loc = new int[2];
        setBackgroundAlpha(0.5f);
        anchor.getLocationOnScreen(loc);
        // Below Android N the popup is placed at absolute screen coordinates, with its right edge
        // at the anchor's left edge and its top at the anchor's top. From N on, it drops below the
        // anchor, shifted left by its own width.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            showAtLocation(anchor, Gravity.NO_GRAVITY, loc[0] - getWidth(),
                    loc[1]);
        } else {
            this.showAsDropDown(anchor, -getWidth(),
                    0);
        }
    }


    /**
     * Returns this, so the call can be chained after the constructor.
     */
    public PopupWindowSelectPeel setOnButtnClickListener(onButtnClickListener buttnClickListener) {
        this.buttnClickListener = buttnClickListener;
        return this;
    }

    @Override
    public void onEditAmount(int i, SettingsPeelBean.PeelsBean peelsBean) {
        // The index and item passed in are not used, because the total is always recomputed over
        // the adapter's whole list.
        mEdtPeel.setText(getPeelValue());
    }

    @Override
    public void onSub(int i, SettingsPeelBean.PeelsBean peelsBean) {
        // If the field has focus, clearing it first fires the focus listener with hasFocus false.
        // That listener saves the bean before getPeelValue stores the new total.
        mEdtPeel.clearFocus();
        mEdtPeel.setText(getPeelValue());
    }

    @Override
    public void onAdd(int i, SettingsPeelBean.PeelsBean peelsBean) {
        mEdtPeel.clearFocus();
        mEdtPeel.setText(getPeelValue());
    }

    public interface onButtnClickListener {
        void onSure(View v, String txt, List<SettingsPeelBean.PeelsBean> peels);

        void onDissmiss();
    }

    /**
     * Skips entries whose value is not numeric, and also writes the sum into the bean's total as a
     * side effect. For example, values "0.5" with count 2 and "1.2" with count 1 give 2.2,
     * returned as "2.20".
     */
    private String getPeelValue() {
        DecimalFormat df = new DecimalFormat("0.00");
        List<SettingsPeelBean.PeelsBean> peelsBeans = mSeletPeelAdapter.getPeelsBeans();
        double sum = 0;
        for (int i = 0; i < peelsBeans.size(); i++) {
            String value = peelsBeans.get(i).getValue();
            if (NumberUtils.isNumber(value)) {
                sum += Double.parseDouble(value) * peelsBeans.get(i).getNum();
            }
        }
        mSettingsPeelBean.setTotal(sum);
        return df.format(sum);
    }
}
