/*
 * Callbacks through which the Bluetooth binding presenter reports scan progress, Bluetooth
 * availability, connection results and disconnects to its screen.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.bluetooth.BluetoothDevice;

public interface IBinddevicesPresenterView {
    void onScanTimeEnd();

    void onScanning(BluetoothDevice result);

    void blueToothDisable();

    void bleDisable();

    void openBlueTooth();

    void onSuccess(BluetoothDevice data);

    void onFaild(Exception e);

    void onDisconnect(boolean isActive);

    void retryFaild();
}
