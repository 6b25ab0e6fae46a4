// Stand-in for the Umeng SDK (com.umeng.commonsdk): plain stand-in for the analytics service's
// start-up; it keeps the app key and channel and reports nothing anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    static String appKey;
    static String channel;

    /**
     * The context, device type and push secret are ignored in this stub.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
    }

    public static String getChannel() {
        return channel;
    }
}
