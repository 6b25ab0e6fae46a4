package com.ixreno.mylibrary.common;

/**
 * 主要是uuid
 */
public class BleUuids {
    /**
     * The constant serviceUuid.
     */
    public static final String serviceUuid = "6e400001-b5a3-f393-e0a9-e50e24dcca9e";
    /**
     * The constant notifyUuid.
     */
    public static final String notifyUuid = "6e400003-b5a3-f393-e0a9-e50e24dcca9e";
    /**
     * The constant writeUuid.
     */
    public static final String writeUuid = "6e400002-b5a3-f393-e0a9-e50e24dcca9e";

    /**
     * The constant descriptorUuid.
     */
    public static final String descriptorUuid = "00002902-0000-1000-8000-00805f9b34fb";
}
