/*
 * Two static helpers for login screens: a blank check for input fields and a dp-to-pixel
 * conversion.
 */
package cn.zalsafen.alrinor.login.mvp;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * 登录页用到的工具方法
 */
public class CommonUtils {

    /**
     * 输入框内容（去掉首尾空格）是否为空
     */
    public static boolean isEmptyEditText(EditText editText) {
        return editText == null || TextUtils.isEmpty(editText.getText().toString().trim());
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds the result: 15dp at density 1.5 gives 22.5 + 0.5 = 23.
        return (int) (dpValue * scale + 0.5f);
    }
}
