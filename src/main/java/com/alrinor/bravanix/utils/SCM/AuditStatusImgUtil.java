/*
 * Maps a bill's task status code, and for pending bills its sub-status, to a status stamp
 * drawable. That drawable becomes the background of the given ImageView, and a code with no
 * matching case keeps the approved image set as the default.
 */
package com.alrinor.bravanix.utils.SCM;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alrinor.bravanix.R;

public class AuditStatusImgUtil {
    public static void setImg(String taskStatus, ImageView billStatus_iv,String subtaskstatus) {
        int resId= R.drawable.yishenhe;
        // taskStatus must not be null, because a switch on a String throws NullPointerException
        // for null.
        switch (taskStatus){
            case "1":
                //待审核
                if (!TextUtils.isEmpty(subtaskstatus) && "4".equals(subtaskstatus)) {
                    //待确认
                    resId = R.drawable.daiquerenzi;
                }else if (!TextUtils.isEmpty(subtaskstatus) && "5".equals(subtaskstatus)) {
                    //已确认
                    resId = R.drawable.yiquerenlv;
                }else{
                    subtaskstatus = "";
                    if (TextUtils.isEmpty(subtaskstatus)) {
                        resId=R.drawable.daishenhe;
                    }
                }
                break;
            case "0":
                //已作废
                resId=R.drawable.yizuofei;
                break;
            case "2":
                //已审核
                resId=R.drawable.yishenhe;
                break;
            case "4":
                //已分单
                resId=R.drawable.yifendan;
                break;
            case "3":
                //已回总
                resId=R.drawable.yihuizong;
                break;
            case "5":
                //已处理
                resId=R.drawable.yichuli;
                break;
            case "9":
                //已调入
                resId=R.drawable.yidiaoru;
                break;
            case "8":
                //已调出
                resId=R.drawable.yidiaochu;
                break;
            case "15":
                //已退回
                resId=R.drawable.yituihui;
                break;
        }
        billStatus_iv.setBackgroundResource(resId);

    }

}
