package com.ixreno.mylibrary.interfaces;

import android.bluetooth.BluetoothDevice;

import com.ixreno.mylibrary.exception.BleException;

/**
 * 连接回调
 *
 */
public interface IConnectCallback {
    /**
     * On success.
     *
     * @param device the device
     */
    void onSuccess(BluetoothDevice device);

    /**
     * On faild.
     *
     * @param exception the exception
     */
    void onFaild(BleException exception);

    /**
     * On disconnect.
     *
     * @param flag the flag
     */
    void onDisconnect(boolean flag);
}
