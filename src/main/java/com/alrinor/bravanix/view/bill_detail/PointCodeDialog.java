/*
 * Shows a full-width dialog at the bottom of the screen with share details taken from a
 * PrintCodeResultBean: a title made from the name and the title, a link and a password. Four rows
 * hand copy, SMS, WeChat and QQ sharing to a ShareTxtUtil built from the same activity and bean.
 * None of the rows closes the dialog, so it stays open after a share action. The dialog is shown
 * as soon as it is constructed.
 */
package com.alrinor.bravanix.view.bill_detail;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.reimburse.bean.PrintCodeResultBean;
import com.alrinor.bravanix.utils.ShareTxtUtil;

import common.utils.ScreenUtils;

/**
 * 分享口令弹框
 */

public class PointCodeDialog {
    private Activity activity;
    private PrintCodeResultBean bean;
    private Dialog dialog;
    private ShareTxtUtil shareUtil;

    public PointCodeDialog(Activity activity, PrintCodeResultBean bean) {
        this.activity = activity;
        this.bean = bean;

        // Must exist before initDialog runs, because the click handlers set up there call into it.
        shareUtil = new ShareTxtUtil(activity, bean);
        initDialog();
    }


    private void initDialog() {
        // The layout is inflated with the application context, while the Dialog itself is given
        // the activity below.
        View rootView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.dialog_pointcode, null);
        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        TextView tv_url = (TextView) rootView.findViewById(R.id.tv_url);
        TextView tv_password = (TextView) rootView.findViewById(R.id.tv_password);

        // For example, a name X and a title Y produce the text "X的Y".
        tv_title.setText(bean.getName() + "的" + bean.getTitle());
        tv_url.setText("链接: " + bean.getAddress());
        tv_password.setText("密码: " + bean.getPassword());

        rootView.findViewById(R.id.layout_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareUtil.copy();
            }
        });

        rootView.findViewById(R.id.layout_sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareUtil.sendSMS();
            }
        });

        rootView.findViewById(R.id.layout_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareUtil.shareWechat();
            }
        });

        rootView.findViewById(R.id.layout_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareUtil.shareQQ();
            }
        });

        // The activity context is needed for a Dialog window, which is why it is passed here.
        dialog = new Dialog(activity, R.style.Dialog);
        dialog.setContentView(rootView);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.ActionSheetAnimation);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.BOTTOM);//显示在下面
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Spans the full screen width.
            lp.width = ScreenUtils.getScreenWidth(activity);
            dialogWindow.setAttributes(lp);

        }
        dialog.show();
    }


}
