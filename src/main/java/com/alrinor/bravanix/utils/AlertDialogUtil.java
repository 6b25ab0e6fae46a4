/*
 * Shows a text-input dialog built from a shared layout and hands the trimmed input to a subclass
 * through setPositiveButton when the confirm button is tapped. Callers subclass it and call one of
 * the showRemark variants, which inflate the view, fill in the title and hint, and pass everything
 * to showDialog. The live dialog sits in a static field shared by all instances, so each new
 * dialog replaces the reference to the previous one, and getBuilder reports whether any dialog is
 * showing. Either button clears that field after dismissing.
 */
package com.alrinor.bravanix.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alrinor.bravanix.R;

public abstract class AlertDialogUtil {
    private EditText mContentEt;
    private TextView dialog_title;
    private Button btnYes, btlNo;
    private View view;
    /**
     * Set to null by either button handler, which is what getBuilder checks first.
     */
    private static MyDialog builder;
    private static final int TOUCH_CANCLE_NO = 1;//点空白区域和返回键都不能取消
    private static final int TOUCH_CANCLE = 2;//点击空白区域和返回键都可以取消
    private static final int TOUCH_NO = 3;//只有返回键可以取消

    public abstract void setPositiveButton(String remark);

    /**
     * Does nothing by default; override it to react to the cancel button, which still dismisses
     * the dialog afterwards.
     */
    public void setNegativeButton() {

    }

    /**
     * Must run before the fields are used, since showRemark and the click handlers read the views
     * it looks up.
     */
    private void initView(Activity poolGroupActivity) {
        view = poolGroupActivity.getLayoutInflater().inflate(R.layout.base_dialog, null);
        mContentEt = (EditText) view.findViewById(R.id.et_content);
        dialog_title = (TextView) view.findViewById(R.id.dialog_title);
        btnYes = (Button) view.findViewById(R.id.btn_yes);
        btlNo = (Button) view.findViewById(R.id.btn_no);
    }

    public void showRemark(Activity poolGroupActivity, String title, String content) {
        initView(poolGroupActivity);
        // An empty title or hint keeps whatever the layout defines.
        if (!TextUtil.isEmpty(content))
            mContentEt.setHint(content);
        if (!TextUtil.isEmpty(title))
            dialog_title.setText(title);
        btnYes.setText("确定");
        btlNo.setText("取消");
        // TOUCH_CANCLE lets both an outside tap and the back key close the dialog.
        showDialog(poolGroupActivity, view, btlNo, btnYes, TOUCH_CANCLE);
    }

    public void showRemarkDefault(Activity poolGroupActivity) {
        showRemark(poolGroupActivity, "", "");
    }

    public void showRemarkSetTitle(Activity poolGroupActivity, String title) {
        showRemark(poolGroupActivity, title, "");
    }

    public void showRemarkSetHint(Activity poolGroupActivity, String content) {
        showRemark(poolGroupActivity, "", content);
    }

    /**
     * 显示对话框
     *
     * @param context       上下文
     * @param layoutView    布局
     * @param textId_cancel 取消
     * @param textId_ok     确定
     * @param showType
     */
    private void showDialog(Activity context, View layoutView, Button textId_cancel,
                                  Button textId_ok, int showType) {
        // Sizes are given in dp and converted to pixels; at density 2.0 they become 540 by 440.
        int width = dip2px(context, 270);
        int height = dip2px(context, 220);
        builder = new MyDialog(context, width, height, layoutView, R.style.dialog);
        switch (showType) {
            case TOUCH_CANCLE:
                // 点击空白区域和返回键都可关闭
                builder.setCanceledOnTouchOutside(true);
                builder.setCancelable(true);
                break;
            case TOUCH_CANCLE_NO:
                // 点击空白区域和返回键都不关闭
                builder.setCanceledOnTouchOutside(false);
                builder.setCancelable(false);
                break;
            case TOUCH_NO:
                // 点击空白区域不关闭,点击返回键可关闭
                builder.setCanceledOnTouchOutside(false);
                builder.setCancelable(true);
                break;
            default:
                builder.setCanceledOnTouchOutside(true);
                builder.setCancelable(true);
                break;
        }

        // Showing is skipped on a finishing activity, yet the listeners are still attached below.
        if (!context.isFinishing()) {
            builder.show();
        }

        textId_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPositiveButton(mContentEt.getText().toString().trim());
                if (builder != null) {
                    builder.dismiss();
                    builder = null;
                }
            }
        });
        textId_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNegativeButton();
                if (builder != null) {
                    builder.dismiss();
                    builder = null;
                }
            }
        });
    }

    /**
     * 获取Mybuilder的状态
     *
     * @return true 为null或未显示      false  正在显示
     */
    public static boolean getBuilder() {
        return builder == null || !builder.isShowing();
    }


    /***
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    private int dip2px(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 270 dp at density 1.5 gives
        // 405.5, which truncates to 405.
        return (int) (px * scale + 0.5f);
    }
}
