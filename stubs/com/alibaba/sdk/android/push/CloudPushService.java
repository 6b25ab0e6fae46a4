// Stand-in for the Alibaba Cloud push SDK (com.alibaba.sdk.android.push): plain stand-in; there is
// no push channel in this build, so binding an account is refused.
package com.alibaba.sdk.android.push;

public class CloudPushService {
    private static final String UNAVAILABLE = "PUSH_UNAVAILABLE";

    public void bindAccount(String account, CommonCallback callback) {
        callback.onFailed(UNAVAILABLE, "推送服务不可用，账号未绑定: " + account);
    }

    public void unbindAccount(CommonCallback callback) {
        callback.onFailed(UNAVAILABLE, "推送服务不可用");
    }
}
