/*
 * Maps a bill's class type and status code to a label and a color resource, then applies both to a
 * TextView. Only the combinations listed in the nested switches change the view; any other
 * combination leaves its text and color as they were.
 */
package com.alrinor.bravanix.module.audit.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.alrinor.bravanix.R;

public class BillStatusUtil {
    /**
     * 按单据类型和状态码设置状态文本和颜色
     */
    public static void setStatusAndColor(int classType, int statusCode, TextView tvStatus) {
        String status = "";
        // 0 is only a placeholder: it never reaches getColor, because an unmatched code also
        // leaves status empty.
        int color = 0;
        switch (classType) {
            case 1:
                // For class type 1, codes 5 and 8 both show the same finished label and color.
                switch (statusCode) {
                    case 1://待审批
                        status = "待审批";
                        color = R.color.c101;
                        break;
                    case 2://被驳回
                        status = "被驳回";
                        color = R.color.c106;
                        break;
                    case 3://审批中
                        status = "审批中";
                        color = R.color.c101;
                        break;
                    case 4://待支付
                        status = "待支付";
                        color = R.color.c114;
                        break;
                    case 5://已完结
                        status = "已完结";
                        color = R.color.c113;
                        break;
                    case 6://发起还款
                        status = "发起还款";
                        color = R.color.c114;
                        break;
                    case 7://还款未确认
                        status = "还款未确认";
                        color = R.color.c101;
                        break;
                    case 8://已完结
                        status = "已完结";
                        color = R.color.c113;
                        break;
                }

                break;
            case 2:
                // Class type 2 knows only codes 1 and 3. For example, classType 2 with statusCode
                // 2 matches nothing, so the view is not touched.
                switch (statusCode) {
                    case 1://待审批
                        status = "待审批";
                        color = R.color.c101;
                        break;
                    case 3://被驳回
                        status = "被驳回";
                        color = R.color.c101;
                        break;
                }

                break;
        }
        // getColor resolves the resource id against the view's own context.
        if (!TextUtils.isEmpty(status)) {
            tvStatus.setText(status);
            tvStatus.setTextColor(tvStatus.getContext().getResources().getColor(color));
        }
    }


}
