/*
 * Dialog offering two mutually exclusive choices, shown by swapping checkbox drawables, that
 * reports the chosen code through ClickListener when confirm is tapped. The collar box selects "0"
 * and the allocation box selects "1". Cancel dismisses the dialog; confirm does not, so the
 * listener has to close it if that is wanted. The listener can be set at any time before confirm
 * is tapped.
 */
package com.alrinor.bravanix.module.newpurchasein.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinor.bravanix.R;

/**
 * 调拨清单
 */
public class AllocationlistDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.dialog_collar)
    CheckBox text_collar;//领用
    @BindView(R.id.dialog_allocation)
    CheckBox text_allocation;//调拨
    @BindView(R.id.dialog_cancel)
    Button btn_cancel;//取消
    @BindView(R.id.dialog_confirm)
    Button btn_confirm;//确认

        private ClickListener clickListener;
    /**
     * Starts at "1", the allocation code, so confirming without tapping either box reports "1".
     */
    private String tag="1";//判断点击事件

    public void setClickListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }
    public AllocationlistDialog(@NonNull Context context) {
        super(context, R.style.dialog);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_allocationlist);
        // Binding must come after setContentView, because the lookups search the window's decor
        // view.
        ButterKnife.bind(this);
        initClick();
    }
    /**
     * 按钮点击事件
     */
    private void initClick() {
        btn_cancel.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        text_collar.setOnClickListener(this);
        text_allocation.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_collar://领用
                tag="0";
                // The radio-style look comes only from the drawables; the CheckBox checked state
                // also toggles on click but is never read.
                text_collar.setButtonDrawable(R.drawable.sing_selected);
                text_allocation.setButtonDrawable(R.drawable.single_unselected);
                break;
            case R.id.dialog_allocation://调拨
                tag="1";
                text_allocation.setButtonDrawable(R.drawable.sing_selected);
                text_collar.setButtonDrawable(R.drawable.single_unselected);
                break;
            case R.id.dialog_cancel://取消
                dismiss();
                break;
            case R.id.dialog_confirm://确认
                // With no listener set, confirm does nothing and the dialog stays open.
                if (clickListener != null) {
                    clickListener.click(tag);

                }
                break;
            default:
                break;
        }
    }

    public interface ClickListener {
        void click(String tag);
    }
}
