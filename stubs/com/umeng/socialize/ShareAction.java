// Stand-in for the Umeng share SDK (com.umeng.socialize): plain stand-in for a share; no share
// platform's client is built in, so each share starts and then reports that the platform is not
// available.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String text;
    private Object media;

    public ShareAction(Activity activity) {
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        // With no callback this stub does nothing, while the library still shares.
        if (callback == null) return;
        callback.onStart(platform);
        String why = PlatformConfig.isConfigured(platform) ? "客户端不可用" : "未配置";
        callback.onError(platform, new IllegalStateException("分享平台" + why + ": " + platform
                + " (" + (media != null ? media : text) + ")"));
    }
}
