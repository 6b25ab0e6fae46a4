/*
 * Builds a confirm/cancel dialog from dialog_sureorcancel with a title and two value labels that
 * callers set through the accessors. The two buttons only forward to the registered
 * onButtnClickListener, passing the dialog itself, so closing it is left to the listener or to
 * dissmissDialog. Every dismissal empties the two ClearEditText fields.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.ClearEditText;

import common.utils.ScreenUtils;

/**
 * Function:   通用对话框
 */
public class DialogSrueOrCancel extends Dialog {
    private TextView mTvCancel;
    private TextView mTvSure;
    private TextView mTvTitle;
    private TextView mTvPeelName;
    private TextView mTvPeelValue;
    private ClearEditText etPeelName;
    private ClearEditText etPeel;
    private onButtnClickListener buttnClickListener;

    public DialogSrueOrCancel(Context context) {

        super(context);

        setContentView(R.layout.dialog_sureorcancel);

        Window window = getWindow();
        // A touch outside the window cancels the dialog, which also runs the dismiss listener
        // below.
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Screen width minus half of it with integer division, so 1080 gives 1080 - 540 = 540 and
        // an odd 1081 gives 1081 - 540 = 541.
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.getScreenWidth(context) / 2;
        // Same rule for height: 1920 gives 960.
        lp.height = ScreenUtils.getScreenHeight(context) - ScreenUtils.getScreenHeight(context) / 2;
        window.setAttributes(lp);

        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mTvSure = (TextView) findViewById(R.id.tv_sure);
        mTvTitle = (TextView) findViewById(R.id.tv_title_peeldialog);
        mTvPeelName = (TextView) findViewById(R.id.tv_peelname_peeldialog);
        mTvPeelValue = (TextView) findViewById(R.id.tv_peelvalue_peeldialog);

        // 点击确定
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping either button does nothing, and the dialog stays
                // open.
                if (buttnClickListener != null) {
                    buttnClickListener.onSure(v, DialogSrueOrCancel.this);
                }
            }
        });
        // 点击取消
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttnClickListener != null) {
                    buttnClickListener.onCancel(v, DialogSrueOrCancel.this);
                }
            }
        });

        etPeelName = (ClearEditText) findViewById(R.id.et_name_user_defined);
        etPeel = (ClearEditText) findViewById(R.id.et_peel_user_defined);
        // Clearing on dismiss means each showing starts with empty input fields.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                clearDate();

            }
        });

    }

    /**
     * Called from onDismiss, so both edit fields must have been found in the layout or this fails.
     */
    public void clearDate() {
        etPeel.setText("");
        etPeelName.setText("");
    }

    public void showDialog() {
        // The guard makes repeated calls harmless while the dialog is already showing.
        if (!DialogSrueOrCancel.this.isShowing()) {
            DialogSrueOrCancel.this.show();
        }
    }

    public void dissmissDialog() {
        if (DialogSrueOrCancel.this.isShowing()) {
            DialogSrueOrCancel.this.dismiss();
        }
    }

    /**
     * Returns the dialog for chaining, but typed as Dialog, so only Dialog methods can follow
     * without a cast.
     */
    public Dialog setOnButtnClickListener(onButtnClickListener buttnClistener) {
        buttnClickListener = buttnClistener;
        return this;
    }


    public TextView getTvTitle() {
        return mTvTitle;
    }

    public void setTvTitle(String title) {
        mTvTitle.setText(title);
    }

    public TextView getTvPeelName() {
        return mTvPeelName;
    }

    public void setTvPeelName(String peel) {
        mTvPeelName.setText(peel);
    }

    public TextView getTvPeelValue() {
        return mTvPeelValue;
    }

    public void setTvPeelValue(String peelvalue) {
        mTvPeelValue.setText(peelvalue);
    }

    /**
     * Both methods receive the tapped view and this dialog, letting the handler dismiss it or read
     * its fields.
     */
    public interface onButtnClickListener {
        void onSure(View v, DialogSrueOrCancel dialogSrueOrCancel);

        void onCancel(View v, DialogSrueOrCancel dialogSrueOrCancel);
    }
}
