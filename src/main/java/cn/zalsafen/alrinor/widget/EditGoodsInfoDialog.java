/*
 * Shows a dialog for one goods item: its name and stock amount as labels, a unit label, and two
 * input fields for a rejection amount and a comment. The constructor inflates and binds all views,
 * so the setters can be used before show. show puts focus on the rejection amount field and opens
 * the keyboard. Confirm passes control to the caller's listener and then empties both fields, and
 * cancel also dismisses. dismiss closes the keyboard for both fields before the dialog itself goes
 * away.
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
import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.core.utils.KeyBoardUtils;

import com.blankj.utilcode.util.SpanUtils;

/**
 * 编辑货品信息的对话框.
 */

public class EditGoodsInfoDialog extends Dialog {

    private TextView goodsName;
    private TextView inventoryAmount;
    private TextView rejectionAmountUnit;
    private EditText etRejectionAmount;
    private EditText etComment;
    private TextView mTvConfirm;
    private TextView mTvCancel;
    /**
     * Field initialisers run after the Dialog super constructor returns, so getContext() already
     * gives the dialog's context here.
     */
    private Context mContext = getContext();

    public EditGoodsInfoDialog(@NonNull Context context) {
        super(context, R.style.NoTitleDialog);
        setCustomView();
    }

    private void setCustomView() {
        View myView = LayoutInflater.from(getContext()).inflate(R.layout.layout_edit_goods_info_dialog,
                null);

        goodsName = (TextView) myView.findViewById(R.id.goodsName);
        inventoryAmount = (TextView) myView.findViewById(R.id.inventoryAmount);
        rejectionAmountUnit = (TextView) myView.findViewById(R.id.rejectionAmountUnit);
        etRejectionAmount = (EditText) myView.findViewById(R.id.etRejectionAmount);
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

    public String getRejectionAmount() {
        if (TextUtils.isEmpty(etRejectionAmount.getText().toString())) {
            return "";
        } else {
            return etRejectionAmount.getText().toString();
        }
    }

    public void setGoodsName(String name) {
        if (goodsName != null) {
            // Builds the label as two spans: a fixed prefix in one colour, then the name in
            // another colour and bold. Both use the 16sp dimension already converted to pixels,
            // and the false flag tells SpanUtils that the size is in pixels, not sp.
            SpanUtils.with(goodsName)
                    .append("货品：").setForegroundColor(ContextCompat.getColor(mContext, R.color.textDarkBlue))
                    .setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_size_16sp), false)
                    .append(name).setForegroundColor(ContextCompat.getColor(mContext, R.color.textBlackMain)).setBold()
                    .setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_size_16sp), false).create();
        }
    }

    /**
     * A null amount still makes the label visible, with empty text.
     */
    public void setInventoryAmount(String amount) {
        if (inventoryAmount != null) {
            inventoryAmount.setVisibility(View.VISIBLE);
            inventoryAmount.setText(amount);
        } else {
            inventoryAmount.setVisibility(View.GONE);
        }
    }

    public void setRejectionAmountUnit(String unit) {
        if (rejectionAmountUnit != null) {
            rejectionAmountUnit.setText(unit);
        }
    }

    public void setComment(String comment) {
        if (etComment == null || comment == null) {
            return;
        }
        etComment.setText(comment);
        etComment.setSelection(comment.length());
    }

    public void setRejectionAmount(String amount) {
        if (etRejectionAmount == null || amount == null) {
            return;
        }
        etRejectionAmount.setText(amount);
        // Places the cursor at the end of the prefilled amount; for example, "12" puts it at 2.
        etRejectionAmount.setSelection(amount.length());
    }

    public void clearInput() {
        if (etRejectionAmount != null) {
            etRejectionAmount.setText("");
        }
        if (etComment != null) {
            etComment.setText("");
        }
    }

    public void setPositiveButton(final View.OnClickListener clickListener) {
        mTvConfirm.setVisibility(View.VISIBLE);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                // Both inputs are cleared after the caller's listener returns, so the listener
                // must read getRejectionAmount and getComment during onClick; the dialog itself
                // stays open.
                clearInput();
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
                // Clearing before dismiss means a reused instance opens with empty fields next
                // time.
                clearInput();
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
        // The keyboard request and the focus come after super.show, so the field is already in a
        // visible window.
        if (etRejectionAmount != null) {
            KeyBoardUtils.openKeybord(etRejectionAmount, getContext());
            etRejectionAmount.requestFocus();
        }
    }

    @Override
    public void dismiss() {
        // Both fields are unfocused and their keyboards closed, because either one may hold focus
        // when the dialog goes away.
        if (etRejectionAmount != null) {
            etRejectionAmount.clearFocus();
            KeyBoardUtils.closeKeybord(etRejectionAmount, getContext());
        }
        if (etComment != null) {
            etComment.clearFocus();
            KeyBoardUtils.closeKeybord(etComment, getContext());
        }
        super.dismiss();
    }
}
