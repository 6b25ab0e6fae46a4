/*
 * Wraps an Android Dialog that shows a SelectDateView filled from a DepotuseTimeResponse and hands
 * the chosen date to a listener on submit. The constructor inflates the layout and builds the
 * dialog but does not show it, so callers must then call showDialog. setDateUnChange can be called
 * any time after construction, because the date view already exists by then.
 */
package com.alrinor.bravanix.view.SCM;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.DepotuseTimeResponse;

import common.utils.DensityUtils;
import common.utils.ScreenUtils;

/**
 * 补货周期弹框
 */
public class DepotuseTimeDialog {

    SelectDateView mSelectDateView;
    DepotuseTimeResponse depotuseTimeResponse;

    private Dialog dialog;
    private Context context;
    DepotuseTimeDialogListener listener;

    /**
     * Receives the value of SelectDateView.getDate when the submit button is pressed.
     */
    public interface DepotuseTimeDialogListener {
        public void onSubmit(String date);
    }

    /**
     * 设置日期不可用
     */
    public void setDateUnChange(){
        mSelectDateView.setUnavailable();
    }

    public DepotuseTimeDialog(Context context, DepotuseTimeResponse depotuseTimeResponse, DepotuseTimeDialogListener l) {
        this.context = context;
        this.depotuseTimeResponse = depotuseTimeResponse;
        this.listener = l;
        initDialog();
    }

    private void initDialog() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_depotusetime, null);
        mSelectDateView = (SelectDateView) contentView.findViewById(R.id.view_depotusetime);

        // With a null response the date view keeps whatever its layout gives it and is not filled.
        if (depotuseTimeResponse != null) {
            mSelectDateView.setData(depotuseTimeResponse);
        }

        contentView.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSubmit(mSelectDateView.getDate());
                }
                // Dismisses even when no listener was given, so submit always closes the dialog.
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(contentView);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.ActionSheetAnimation);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // Width is the screen width less the pixel value DensityUtils gives for 90 dp, which
            // leaves a margin around the centred window.
            params.width = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 90);
            dialogWindow.setAttributes(params);
        }
    }

    public void showDialog() {
        dialog.show();
    }
}
