/*
 * Receives the broadcast sent when the system time is changed and only writes a log line, with no
 * other effect.
 */
package com.alrinor.bravanix.broadcast_receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import common.utils.BLog;

public class TimeSetChangeBroadcastReceiver extends BroadcastReceiver{

    private static final String TAG = "TimeSetChangeBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        BLog.i(TAG, "系统时间被修改了");
    }

}
