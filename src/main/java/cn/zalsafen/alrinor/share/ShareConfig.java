/*
 * Initializes the Umeng SDK for a phone device and registers the app credentials for WeChat, Sina
 * Weibo and QQ/Qzone sharing. All of this happens in one static call that needs only a Context.
 */
package cn.zalsafen.alrinor.share;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class ShareConfig {

    public static void init(Context context) {

        // The arguments are app key, channel, device type and push secret; the push secret is
        // passed as an empty string.
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APPID", "YOUR_WEIXIN_APPSECRET");
        //新浪微博 appkey appsecret
        PlatformConfig.setSinaWeibo("YOUR_SINA_APPKEY", "YOUR_SINA_APPSECRET",
                "http://sns.whalecloud.com");
        // QQ和Qzone appid appkey
        PlatformConfig.setQQZone("YOUR_QQ_APPID", "YOUR_QQ_APPKEY");
    }
}
