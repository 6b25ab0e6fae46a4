/*
 * Dialog for editing a note: the constructor inflates a layout with an edit box and confirm and
 * cancel text buttons, and callers wire them up with setPositiveButton and setNegativeButton.
 * setEditNoteInfoText pre-fills the box and getEditNoteText reads it back. show and dismiss open
 * and close the soft keyboard on the edit box. Only the cancel button closes the dialog by itself;
 * a confirm listener has to call dismiss if it wants the dialog gone.
 */
package cn.zalsafen.alrinor.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zalsafen.alrinor.core.utils.KeyBoardUtils;

/**
 * 说明:文本编辑框弹窗
 */
public class EditNoteInfoDialog extends Dialog {

    private TextView mTvCancel, mTvConfirm;


    private EditText mEtNoteText;//备注文本

    public EditNoteInfoDialog(@NonNull Context context) {
        super(context);
        setCustomView();
    }

    /**
     * 加载自定义布局
     */
    private void setCustomView() {
        View mContentView = LayoutInflater.from(getContext()).inflate(R.layout.edit_note_info_dialog_layout_widget, null);
        mEtNoteText = (EditText) mContentView.findViewById(R.id.mEtNoteText);
        mTvConfirm = (TextView) mContentView.findViewById(R.id.mTvConfirm);
        mTvCancel = (TextView) mContentView.findViewById(R.id.mTvCancel);
        super.setContentView(mContentView);
    }

    /**
     * 获取编辑框的文本值
     */
    public String getEditNoteText() {
        return TextUtils.isEmpty(mEtNoteText.getText().toString()) ? "" : mEtNoteText.getText().toString();
    }

    /**
     * 设置编辑框的值
     */
    public void setEditNoteInfoText(String mNoteText) {
        if (mEtNoteText != null && mNoteText != null) {
            mEtNoteText.setText(mNoteText);
            // Puts the cursor after the last character so further typing appends; for example,
            // text "abc" gives selection 3.
            mEtNoteText.setSelection(mNoteText.length());
        }
    }

    /**
     * 显示确认按钮并设置点击事件
     */
    public void setPositiveButton(final View.OnClickListener clickListener) {
        mTvConfirm.setVisibility(View.VISIBLE);
        // The listener is wrapped, so a null listener still leaves a visible but inert button, and
        // a confirm click never closes the dialog here.
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    /**
     * 显示取消按钮并设置点击事件,点击后关闭弹窗
     */
    public void setNegativeButton(final View.OnClickListener clickListener) {
        mTvCancel.setVisibility(View.VISIBLE);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                // Runs after the caller's listener whether or not one was given, so cancel always
                // closes the dialog, and the listener can still read the text first.
                dismiss();
            }
        });
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

    @Override
    public void show() {
        // The window is shown first so the edit box is attached to a visible window when the
        // keyboard and focus are requested.
        super.show();
        if (mEtNoteText != null) {
            KeyBoardUtils.openKeybord(mEtNoteText, getContext());//弹出软键盘
            mEtNoteText.requestFocus();
        }
    }

    @Override
    public void dismiss() {
        // Focus and keyboard are released while the edit box is still attached, before
        // super.dismiss removes the window.
        if (mEtNoteText != null) {
            mEtNoteText.clearFocus();
            KeyBoardUtils.closeKeybord(mEtNoteText, getContext());//关闭软键盘
        }
        super.dismiss();
    }
}
