package com.ixreno.mylibrary.interfaces;

/**
 * 接收数据回调
 *
 */
public interface IOnReceviCallback {
    /**
     * On recive.
     *
     * @param data the data
     */
    void onRecive(byte[] data);

    /**
     * On rssi.
     *
     * @param rssi the rssi
     */
    void onRssi(int rssi);
}
