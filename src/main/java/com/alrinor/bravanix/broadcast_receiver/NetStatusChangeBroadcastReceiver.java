/*
 * Reacts to network connectivity broadcasts by checking the currently active network. If one
 * exists, it logs whether it is Wi-Fi or mobile and starts an XMPP login. If none exists, it sets
 * the reconnect counter and reports a login failure.
 */
package com.alrinor.bravanix.broadcast_receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alrinor.bravanix.im.ReconnectManager;
import com.alrinor.bravanix.utils.XmppUtil;

import common.bean.ErrorMsg;
import common.utils.BLog;

public class NetStatusChangeBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "xmpp";

    @Override
    public void onReceive(Context context, Intent intent) {
        //获取联网状态的NetworkInfo对象
        NetworkInfo info = ((ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null active network means no connection at all, and that case takes the else branch.
        if (info != null) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                BLog.i(TAG, "WIFI网络连接成功");
            }else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                BLog.i(TAG, "手机网络连接成功");
            }
            // Login runs for any connected network type, including types other than Wi-Fi or
            // mobile, which skip the log line above.
            XmppUtil.getInstance().login();
        } else {
            BLog.i(TAG, "无法连接到网络");
            // The counter is set to 3 before the failure is reported, so the failure handling
            // already sees that value.
            ReconnectManager.getInstance().setTryReconnectCount(3);
            XmppUtil.getInstance().notifyLoginFailed(new ErrorMsg("无法连接到网络"));
        }
    }

}
