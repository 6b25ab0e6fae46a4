/*
 * Dialog centred on the screen, with a title, peel name and peel value labels, and two clearable
 * input fields for a user-defined name and value. Sure and Cancel clicks are only forwarded to the
 * listener, so the caller decides when to dismiss. Dismissing clears both input fields and
 * restores the activity's opacity. Callers fill the labels with the setTv* methods and read the
 * typed input through getEtPeelName and getEtPeel.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.ClearEditText;

import common.utils.ScreenUtils;

public class PopupWindowSrueOrCancel extends PopupWindow {
    private final Context mContext;
    private TextView mTvSure;
    private TextView mTvCancel;
    private onButtnClickListener buttnClickListener;
    private ClearEditText etPeelName, etPeel;
    private TextView mTvTitle;
    private TextView mTvPeelName;
    private TextView mTvPeelValue;

    /**
     * The context must be an Activity, because setBackgroundAlpha casts it. The size is half of
     * each screen dimension, so a 1920 px wide screen gives 1920/10*5 = 960 px.
     */
    public PopupWindowSrueOrCancel(Context context) {
        super(context);
        this.mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sureorcancel, null);
        this.setContentView(view);
        this.setWidth(ScreenUtils.getScreenWidth(context) / 10 * 5);
        this.setHeight(ScreenUtils.getScreenHeight(context) / 10 * 5);
        // Focusable, so the text fields inside can receive keyboard input.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.popwindow_exit_anim_style);
        this.setTouchable(true);
        this.setOutsideTouchable(true);

        this.setBackgroundDrawable(new BitmapDrawable());
        initUI(view);
        // The dimming starts at construction, before show() is called.
        setBackgroundAlpha(0.5f);
        // This listener replaces the one set in initUI, so on dismiss it clears the text fields
        // and restores the window alpha to 1.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                clearDate();
                setBackgroundAlpha(1f);
            }
        });
    }

    private void initUI(View view) {
        mTvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        mTvSure = (TextView) view.findViewById(R.id.tv_sure);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title_peeldialog);
        mTvPeelName = (TextView) view.findViewById(R.id.tv_peelname_peeldialog);
        mTvPeelValue = (TextView) view.findViewById(R.id.tv_peelvalue_peeldialog);
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither button dismisses the popup, and with no listener set both buttons do
                // nothing.
                if (null != buttnClickListener) {
                    buttnClickListener.onSure(v);
                }
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != buttnClickListener) {
                    buttnClickListener.onCancel(v);
                }
            }
        });
        etPeelName = (ClearEditText) view.findViewById(R.id.et_name_user_defined);
        etPeel = (ClearEditText) view.findViewById(R.id.et_peel_user_defined);
        // Replaced by the alpha-restoring listener set later in the constructor.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                clearDate();
            }
        });
    }

    /**
     * Empties whichever views the two fields currently hold, which can be views passed to the
     * setters instead of those found in initUI.
     */
    public void clearDate() {
        etPeel.setText("");
        etPeelName.setText("");
    }

    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public void show(View anchor) {
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        // With Gravity.CENTER and zero offsets, the popup is centred in the anchor's window, and
        // the anchor's on-screen position does not affect where it appears.
        int gravity = Gravity.CENTER;

        showAtLocation(anchor, gravity, 0,
                0);

    }

    /**
     * The return type is PopupWindow, so a chained call after this loses access to this class's
     * own methods.
     */
    public PopupWindow setOnButtnClickListener(onButtnClickListener buttnClickListener) {
        this.buttnClickListener = buttnClickListener;
        return this;
    }

    public TextView getTvTitle() {
        return mTvTitle;
    }

    /**
     * Each setTv* method only changes the label text. The label views themselves are fixed in
     * initUI.
     */
    public void setTvTitle(String title) {
        mTvTitle.setText(title);
    }

    public TextView getTvPeelName() {
        return mTvPeelName;
    }

    public void setTvPeelName(String peelName) {
        mTvPeelName.setText(peelName);
    }

    public TextView getTvPeelValue() {
        return mTvPeelValue;
    }

    public void setTvPeelValue(String peelValue) {
        mTvPeelValue.setText(peelValue);
    }

    public ClearEditText getEtPeelName() {
        return etPeelName;
    }

    /**
     * Only the reference is swapped. clearDate and getEtPeelName use the given view from then on.
     */
    public void setEtPeelName(ClearEditText etPeelName) {
        this.etPeelName = etPeelName;
    }

    public ClearEditText getEtPeel() {
        return etPeel;
    }

    /**
     * As with setEtPeelName, only the reference that clearDate and getEtPeel use is swapped.
     */
    public void setEtPeel(ClearEditText etPeel) {
        this.etPeel = etPeel;
    }

    /**
     * Both callbacks receive the clicked view and fire on every click, with no dismiss of their
     * own.
     */
    public interface onButtnClickListener {
        void onSure(View v);

        void onCancel(View view);
    }

}
