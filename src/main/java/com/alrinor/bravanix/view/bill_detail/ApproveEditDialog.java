/*
 * Builds a centred dialog with one text box for approving or refusing, and shows it as soon as it
 * is constructed. The type decides the submit button's label, the input hint, and which listener
 * method receives the typed text. Submit passes the text on and dismisses the dialog; cancel only
 * dismisses it.
 */
package com.alrinor.bravanix.view.bill_detail;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alrinor.bravanix.R;

import common.utils.DensityUtils;
import common.utils.ScreenUtils;

/**
 * 同意/拒绝 dialog
 */

public class ApproveEditDialog {
    /**
     * These values match the literal cases 1 and 2 in the switch statements below.
     */
    public static final int TYPE_AGREE = 1;
    public static final int TYPE_REFUSE = 2;

    private EditText et_opinion;
    private Context context;
    private Dialog dialog;
    /**
     * Any value other than 1 or 2 leaves the button label empty and the hint as "请输入", and makes
     * submit do nothing.
     */
    private int type;
    private IEditDialogListener listener;

    /**
     * Package-private, so only classes in this package can implement the listener.
     */
    interface IEditDialogListener {
        //同意
        void onAgreement(String opinion);

        //拒绝
        void onRefuse(String reason);
    }

    public ApproveEditDialog(Context context, int type, IEditDialogListener listener) {
        this.context = context;
        this.type = type;
        this.listener = listener;

        initDialog();
    }


    private void initDialog() {

        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null);
        // Stays empty when the type matches neither case.
        String opration = "";
        String hint = "请输入";
        switch (type) {
            //同意
            case 1:
                opration = "同意";
                // For example, type 1 gives the hint "请输入审批意见" and the button label "同意".
                hint = hint + "审批意见";
                break;
            //拒绝
            case 2:
                opration = "拒绝";
                hint = hint + "拒绝理由";
                break;
        }

        et_opinion = (EditText) rootView.findViewById(R.id.et_opinion);
        et_opinion.setHint(hint);

        TextView tv_submit = (TextView) rootView.findViewById(R.id.tv_submit);
        tv_submit.setText(opration);

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog field is assigned later in initDialog, but clicks can only happen
                // once the dialog is shown, so it is already set by then.
                switch (type) {
                    //同意
                    case 1:
                        // The text is passed on as typed, which may be an empty string; it is not
                        // validated here.
                        listener.onAgreement(et_opinion.getText().toString());
                        dialog.dismiss();
                        break;
                    //拒绝
                    case 2:
                        listener.onRefuse(et_opinion.getText().toString());
                        dialog.dismiss();
                        break;
                }
            }
        });

        View tv_cancel = rootView.findViewById(R.id.tv_cancel);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Created after the click listeners are attached; those listeners read the dialog field
        // only when clicked.
        dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(rootView);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.ActionSheetAnimation);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            // Resizes the window when the soft keyboard opens so the input box stays visible.
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Sets the width to the screen width minus 90dp, which leaves 45dp on each side
            // because the window is centred.
            lp.width = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 90);
            dialogWindow.setAttributes(lp);

        }
        dialog.show();
    }

}
