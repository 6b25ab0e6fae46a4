/*
 * Builds a dialog without a title bar from an inflated layout and lets callers fill in a title, a
 * message and up to two buttons before showing it. The constructor inflates the layout and binds
 * the four text views, so every setter can be called straight after construction. The text setters
 * only touch their view when given non-empty text. The button setters show the button and wrap the
 * caller's listener so that the dialog closes after the listener runs.
 */
package cn.zalsafen.alrinor.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 通用自定义对话框提示窗.
 */

public class CustomDialog extends Dialog {

    private TextView mTvDialogTitle;
    private TextView mTvDialogMessage;
    private TextView mTvConfirm;
    private TextView mTvCancel;

    public CustomDialog(@NonNull Context context) {
        super(context, R.style.NoTitleDialog);
        setCustomView();
    }

    private void setCustomView() {
        // The root is inflated with no parent and then passed to setContentView, so no parent
        // supplies layout parameters during inflation.
        View myView = LayoutInflater.from(getContext()).inflate(R.layout.custom_dialog_wip_layout,
                null);

        mTvDialogTitle = (TextView) myView.findViewById(R.id.tvDialogTitle);
        mTvDialogMessage = (TextView) myView.findViewById(R.id.tvDialogMessage);
        mTvConfirm = (TextView) myView.findViewById(R.id.mTvConfirm);
        mTvCancel = (TextView) myView.findViewById(R.id.mTvCancel);

        super.setContentView(myView);
    }

    public void setmTvDialogTitle(String title) {
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the previous title and
        // its visibility unchanged.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (mTvDialogTitle != null) {
            mTvDialogTitle.setText(title);
            mTvDialogTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setmTvDialogMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (mTvDialogMessage != null) {
            mTvDialogMessage.setText(message);
            mTvDialogMessage.setVisibility(View.VISIBLE);
        }
    }

    public void setPositiveButton(final View.OnClickListener clickListener) {
        // The button becomes visible as soon as this is called, even with a null listener, so the
        // call itself decides whether the button appears.
        mTvConfirm.setVisibility(View.VISIBLE);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                // Dismissal comes after the caller's listener, so the listener runs while the
                // dialog is still showing; a null listener just closes the dialog.
                CustomDialog.this.dismiss();
            }
        });
    }

    public void setNegativeButton(final View.OnClickListener clickListener) {
        mTvCancel.setVisibility(View.VISIBLE);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                CustomDialog.this.dismiss();
            }
        });
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

    @Override
    public void show() {
        super.show();
    }
}
