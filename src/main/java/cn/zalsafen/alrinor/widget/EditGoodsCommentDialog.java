/*
 * Shows a comment-entry dialog with confirm and cancel buttons, with its views inflated and bound
 * in the constructor. Callers read or prefill the text through getComment and setComment. Confirm
 * runs the caller's listener and then clears the field but leaves the dialog open, while cancel
 * clears the field and dismisses. Every dismissal clears focus and closes the soft keyboard for
 * the comment field first.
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

public class EditGoodsCommentDialog extends Dialog {

    private EditText etComment;
    private TextView mTvConfirm;
    private TextView mTvCancel;

    public EditGoodsCommentDialog(@NonNull Context context) {
        super(context, R.style.NoTitleDialog);
        setCustomView();
    }

    private void setCustomView() {
        View myView = LayoutInflater.from(getContext()).inflate(R.layout.layout_edit_goods_comment_dialog,
                null);

        etComment = (EditText) myView.findViewById(R.id.etComment);
        mTvConfirm = (TextView) myView.findViewById(R.id.mTvConfirm);
        mTvCancel = (TextView) myView.findViewById(R.id.mTvCancel);

        super.setContentView(myView);
    }

    public String getComment() {
        if (TextUtils.isEmpty(etComment.getText().toString())) {
            return "";
        } else {
            return etComment.getText().toString();
        }
    }

    public void setComment(String comment) {
        if (etComment == null || comment == null) {
            return;
        }
        etComment.setText(comment);
        // Moves the cursor to the end; for example, after setting "abc" the cursor sits at
        // position 3.
        etComment.setSelection(comment.length());
    }

    public void clearInput() {
        if (etComment != null) {
            etComment.setText("");
        }
    }

    public void setPositiveButton(final View.OnClickListener clickListener) {
        mTvConfirm.setVisibility(View.VISIBLE);
        mTvConfirm.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
            // The listener runs before clearInput, so it must read getComment inside onClick,
            // because the text is gone once it returns. The dialog stays open unless the listener
            // dismisses it.
            clearInput();
        });
    }

    public void setNegativeButton(final View.OnClickListener clickListener) {
        mTvCancel.setVisibility(View.VISIBLE);
        mTvCancel.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
            clearInput();
            dismiss();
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

    @Override
    public void dismiss() {
        // Focus and keyboard are released before super.dismiss, so that cleanup happens while the
        // dialog is still showing.
        if (etComment != null) {
            etComment.clearFocus();
            KeyBoardUtils.closeKeybord(etComment, getContext());
        }
        super.dismiss();
    }
}
