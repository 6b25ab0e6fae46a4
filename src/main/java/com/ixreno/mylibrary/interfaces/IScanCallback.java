package com.ixreno.mylibrary.interfaces;

import android.bluetooth.BluetoothDevice;

/**
 * 扫描回调
 *
 */
public interface IScanCallback {
    /**
     * On scanning.
     *
     * @param device     the device
     * @param rssi       the rssi
     * @param scanRecord the scan record
     */
    void onScanning(BluetoothDevice device, int rssi, byte[] scanRecord);

    /**
     * On scan time end.
     */
    void onScanTimeEnd();

    /**
     * On ble disable.
     */
    void bleDisable();

    /**
     * On bluetooth disable.
     */
    void blueToothDisable();


    /**
     * Open bluetooth.
     */
    void openBlueTooth();
}
