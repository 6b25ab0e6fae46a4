/*
 * Captures device details from android.os.Build when constructed, to attach to log records, and
 * offers a static lookup of the telephony device id.
 */
package com.alrinor.bravanix.log.bean;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.alrinor.bravanix.base.BaseApplication;

/**
 * 设备信息
 */

public class UserAgent {

    public String model;

    public String device;

    public String sdk_int;

    public String release;

    public String responseHeader;

    /**
     * Values are read once, at construction; responseHeader is left null until setResponseHeader
     * is called.
     */
    public UserAgent() {
        model = Build.MODEL;
        device = Build.DEVICE;
        sdk_int = Build.VERSION.SDK_INT + "";
        release = Build.VERSION.RELEASE;
    }

    public static String getDeviceId() {
        String deviceId;
        // Needs BaseApplication's context to be available. Returns "-" when the telephony service
        // or its device id is null; otherwise it calls getDeviceId() a second time to get the
        // value it returns.
        TelephonyManager tm = (TelephonyManager) BaseApplication.getContextObject()
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (null == tm || null == tm.getDeviceId()) {
            deviceId = "-";
        } else {
            deviceId = tm.getDeviceId();
        }
        return deviceId;
    }

    @Override
    public String toString() {
        return "UserAgent{" +
                "model='" + model + '\'' +
                ", device='" + device + '\'' +
                ", sdk_int='" + sdk_int + '\'' +
                ", release='" + release + '\'' +
                ", responseHeader='" + responseHeader + '\'' +
                '}';
    }

    public void setResponseHeader(String responseHeader) {
        this.responseHeader = responseHeader;
    }
}
