/*
 * Shows a confirm-or-cancel dialog with a close icon, built from an inflated layout whose three
 * views are bound once in the constructor; callers attach listeners through the setters. Confirm
 * leaves the dialog open, cancel always closes it after its listener runs, and the close icon
 * closes it only when a listener was given.
 */
package cn.zalsafen.alrinor.shopcart.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.alrinor.alrinor.shoppingcart.R;

public class AbnormalExitDialog extends Dialog {
    private TextView mTvConfirm, mTvCancel;
    private ImageView mIvDel;

    public AbnormalExitDialog(@NonNull Context context) {
        super(context);
        setCustomView();
    }

    private void setCustomView() {
        // Inflating with a null parent means the root's layout params are ignored; the view is
        // attached only by setContentView below.
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.abnormals_exit_dialog_layout, null);
        // 绑定控件
        mTvConfirm = contentView.findViewById(R.id.mTvConfirm);
        mTvCancel = contentView.findViewById(R.id.mTvCancel);
        mIvDel = contentView.findViewById(R.id.mIvDel);

        super.setContentView(contentView);
    }

    /**
     * Each call replaces the icon's earlier listener; with a null listener the icon does nothing,
     * not even dismiss.
     */
    public void setIvDelete(final View.OnClickListener clickListener) {
        mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                    dismiss();
                }
            }
        });
    }

    /**
     * 点击事件
     */
    public void setPositiveButton(final View.OnClickListener clickListener) {
        // Confirm never dismisses, so the callback must dismiss the dialog itself if it should
        // close.
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onClick(v);
            }
        });

    }

    /**
     * 点击事件
     */
    public void setNegativeButton(final View.OnClickListener clickListener) {
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onClick(v);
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
        super.show();
    }
}
