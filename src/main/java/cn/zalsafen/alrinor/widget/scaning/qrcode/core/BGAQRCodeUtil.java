/*
 * A static flag gates d: messages reach Logcat under tag QRCodeView only after setDebug(true); it
 * is off by default.
 */
package cn.zalsafen.alrinor.widget.scaning.qrcode.core;

import android.util.Log;

/**
 * 扫码模块的调试日志开关.
 */
public class BGAQRCodeUtil {

    private static boolean debug;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    static void d(String msg) {
        if (debug) {
            Log.d("QRCodeView", msg);
        }
    }
}
