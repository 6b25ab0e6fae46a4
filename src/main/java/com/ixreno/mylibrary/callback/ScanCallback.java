/*
 * Wraps the platform LE scan callback so that each newly seen device with a name is passed once to
 * an IScanCallback, delivered through ThreadUtils rather than on the scan thread. Call setEnabled
 * first, then updateScan. When enabled, updateScan starts the adapter scan and schedules a stop
 * after BleConfig's scan timeout; that stop clears scanning and reports onScanTimeEnd. When
 * disabled, updateScan stops the scan and drops the callback reference, so the notify methods do
 * nothing afterwards.
 */
package com.ixreno.mylibrary.callback;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.text.TextUtils;

import com.ixreno.mylibrary.common.BleConfig;
import com.ixreno.mylibrary.interfaces.IScanCallback;
import com.ixreno.mylibrary.manager.VisBle;
import com.ixreno.mylibrary.utils.ThreadUtils;

import java.util.ArrayList;

/**
 * 封装的扫描回调
 *
 */
public class ScanCallback implements BluetoothAdapter.LeScanCallback {
    private boolean scanning = false;
    private boolean enabled = false;

    private Handler handler = ThreadUtils.getHandler();
    private IScanCallback callback;
    /**
     * Devices already reported in this scan session; only setEnabled(false) clears it.
     */
    private ArrayList<BluetoothDevice> foundDevices = new ArrayList<>();

    /**
     * Instantiates a new Scan callback.
     *
     * @param callback the callback
     */
    public ScanCallback(IScanCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
        // 过滤重复设备，空名字设备
        if (!foundDevices.contains(device) && !TextUtils.isEmpty(device.getName())) {
            // Devices with a null or empty name are not recorded, so they are checked again on
            // later advertisements.
            foundDevices.add(device);
            ThreadUtils.execute(new Thread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onScanning(device, rssi, scanRecord);
                    }
                }
            }));
        }
    }


    /**
     * Sets true to scan ble device
     *
     * @param enabled the enabled
     * @return this callback
     */
    public ScanCallback setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            foundDevices.clear();
        }
        return this;
    }

    /**
     * Update scan.
     */
    public void updateScan() {
        if (enabled) {
            // scanning stays true until the delayed stop runs, so repeat calls within the timeout
            // add no extra timer or second startLeScan.
            if (scanning) return;//避免重开
            // With the default 2000 ms scan time, this runnable stops the scan two seconds after
            // startLeScan below.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scanning = false;
                    if (callback != null) {
                        callback.onScanTimeEnd();
                    }
                    VisBle.getInstance().getBluetoothAdapter().stopLeScan(ScanCallback.this);
                }
            }, BleConfig.getInstance().getScanTimeout());
            scanning = true;
            VisBle.getInstance().getBluetoothAdapter().startLeScan(this);
        } else {
            // Disabling also discards the listener, so a later enable needs a new ScanCallback to
            // get reports.
            scanning = false;
            if (callback != null) {
                callback = null; //清空引用
            }
            if (VisBle.getInstance().getBluetoothAdapter() != null) {
                VisBle.getInstance().getBluetoothAdapter().stopLeScan(this);
            }
        }
    }

    /**
     * Notify ble disable.
     */
    public void notifyBleDisable() {
        if (null != callback)
            callback.bleDisable();
    }

    /**
     * Notify blue tooth disable.
     */
    public void notifyBlueToothDisable() {
        if (null != callback)
            callback.blueToothDisable();
    }

    /**
     * Notify open blue tooth.
     */
    public void notifyOpenBlueTooth() {
        if (null != callback)
            callback.openBlueTooth();
    }
}
