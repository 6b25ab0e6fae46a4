/*
 * Shares a print-code result through four channels: a clipboard copy, an SMS compose screen, and
 * web-link shares to QQ and WeChat via the UMeng ShareAction API. The data comes from the bean's
 * name, title, address and password. copy and sendSMS build the same text. The two social shares
 * send the address as a link, name and title as the heading, the password as the description, and
 * the app's share logo as thumbnail. Both social shares report to the same listener field.
 */
package com.alrinor.bravanix.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.reimburse.bean.PrintCodeResultBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareTxtUtil {

    private PrintCodeResultBean bean;
    private Activity activity;

    public ShareTxtUtil(Activity activity, PrintCodeResultBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    public void copy() {
        // The text is the name, then the title in 《》 marks, then the link and the password on
        // their own lines. A null field appears as "null".
        String clipboard = bean.getName() + "的" + "《" + bean.getTitle() + "》" + "," + "打印版链接：" + "\n" + bean.getAddress() + "\n" + "访问密码：" + bean.getPassword();
        ClipboardManager cmb = (ClipboardManager) activity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(clipboard); //将内容放入剪贴板
        Toast.makeText(activity.getApplicationContext(), "打印内容已复制到剪贴板", Toast.LENGTH_LONG).show();
    }

    public void sendSMS() {
        String smsBody = bean.getName() + "的" + "《" + bean.getTitle() + "》" + "," + "打印版链接：" + "\n" + bean.getAddress() + "\n" + "访问密码：" + bean.getPassword();
        // An ACTION_VIEW intent with the "vnd.android-dir/mms-sms" type and an "sms_body" extra
        // opens a messaging compose screen prefilled with the text. No recipient is set.
        Intent it = new Intent(Intent.ACTION_VIEW);
        //短信的内容
        it.putExtra("sms_body", smsBody);
        //指定短信的类型
        it.setType("vnd.android-dir/mms-sms");
        //打开短信界面
        activity.startActivity(it);
    }

    public void shareQQ(){
        UMWeb web = new UMWeb(bean.getAddress());
        String title = bean.getName() + "的" + "《" + bean.getTitle() + "》";
        String desppwd = "访问密码：" + bean.getPassword();
        web.setTitle(title);//标题
        UMImage image = new UMImage(activity, R.drawable.sharelogo);
        web.setThumb(image);  //缩略图
        web.setDescription(desppwd);//描述

        // share() runs asynchronously, and its outcome arrives through umShareListener rather than
        // as a return value.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                .withMedia(web)
                .setCallback(umShareListener).share();
    }

    public void shareWechat() {
        //分享网页
        UMWeb web = new UMWeb(bean.getAddress());
        String title = bean.getName() + "的" + "《" + bean.getTitle() + "》";
        String desppwd = "访问密码：" + bean.getPassword();
        web.setTitle(title);//标题
        UMImage image = new UMImage(activity, R.drawable.sharelogo);
        web.setThumb(image);  //缩略图
        web.setDescription(desppwd);//描述

        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
}
