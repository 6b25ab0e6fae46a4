// Stand-in for the Alibaba Cloud push SDK (com.alibaba.sdk.android.push): told whether a push
// service call went through.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
