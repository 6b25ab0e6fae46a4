/*
 * Shows a centred dialog whose input box is filled in with the amount still to be repaid. On
 * confirm, checkRepayment tests whether the entered amount parses and is no more than that amount.
 * If it passes, the raw input string is posted on RxBus as "event_repayment" and the dialog
 * closes; otherwise a toast is shown and the dialog stays open. The dialog is shown as soon as it
 * is constructed.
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
import android.widget.Toast;

import com.alrinor.bravanix.R;

import common.utils.DensityUtils;
import common.utils.RxBus;
import common.utils.ScreenUtils;

public class RepaymentDialog {
    private Dialog dialog;
    private Context context;
    private EditText et_money;
    /**
     * Kept as text and parsed as a double each time the input is checked.
     */
    private String repaymentAmount;//可还款金额
    private IRepaymentDialogLinstener linstener;

    public interface IRepaymentDialogLinstener {
        void onRepayment(double money);
    }

    public RepaymentDialog(Context context, String repaymentAmount) {
        this.context = context;
        this.repaymentAmount = repaymentAmount;

        initDialog();
    }


    private void initDialog() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_repayment, null);
        et_money = (EditText) view.findViewById(R.id.et_money);
        // Filled in up front, so confirming without editing submits the full outstanding amount.
        et_money.setText(repaymentAmount);
        View tv_repayment = view.findViewById(R.id.tv_repayment);
        tv_repayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String money = et_money.getText().toString();
                if(checkRepayment(money)){
                    // The event carries the input string as typed, not the parsed double.
                    RxBus.getInstance().send("event_repayment",money);
                    dialog.dismiss();
                }else{
                    // Also shown when the input is empty or not a number, because checkRepayment
                    // returns false in those cases too.
                    Toast.makeText(context,"输入金额不得超过未还款金额",Toast.LENGTH_SHORT).show();
                }
            }
        });

        View tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.ActionSheetAnimation);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            lp.width = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 90);
            dialogWindow.setAttributes(lp);

        }
        dialog.show();
    }

    /**
     * 输入金额的校验
     */
    private boolean checkRepayment(String money) {
        boolean isCheck=false;
        double currentMoney;
        double maxMoney;
        try {
            // Both values are parsed on every check, so an outstanding amount that cannot be
            // parsed also makes the check fail.
            currentMoney = Double.parseDouble(money);
            maxMoney = Double.parseDouble(repaymentAmount);
        } catch (NumberFormatException e) {
            // 输入为空或不是数字
            return false;
        }
        // The comparison is inclusive: with an outstanding amount of "500", an input of "500.00"
        // passes and "500.01" fails.
        if(currentMoney<=maxMoney){
            isCheck=true;
        }

        return isCheck;
    }
}
