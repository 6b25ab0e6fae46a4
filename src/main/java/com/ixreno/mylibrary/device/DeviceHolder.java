package com.ixreno.mylibrary.device;

import android.bluetooth.BluetoothDevice;

/**
 * The device holder.
 */
public class DeviceHolder {
    /**
     * Field duplicates this and is never read here; the holder only wraps the device passed in.
     */
    private final DeviceHolder self = this;

    private final BluetoothDevice device;

    /**
     * Instantiates a new Device holder.
     *
     * @param device the device
     */
    public DeviceHolder(BluetoothDevice device) {
        this.device = device;
    }


}
