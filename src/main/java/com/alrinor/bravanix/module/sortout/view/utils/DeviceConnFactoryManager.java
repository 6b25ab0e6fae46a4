/*
 * Keeps up to four Bluetooth printer connections, one per slot in a shared static table, each
 * opened as an RFCOMM socket to a MAC address. Building a manager claims its slot and closes any
 * manager that held it. openPort must succeed before sendDataImmediately will write. A failed
 * connect or a failed write runs closePort, so getConnState turns false and the caller has to call
 * openPort again.
 */
package com.alrinor.bravanix.module.sortout.view.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 蓝牙标签打印机的连接：每个槽位(id)一台打印机，经 SPP 串口(RFCOMM)连接，连接后把指令字节原样写给打印机
 */
public class DeviceConnFactoryManager {

    /**
     * Service record UUID passed to createRfcommSocketToServiceRecord; if the printer doesn't
     * offer it, connect throws and openPort returns false.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Indexed by id, so only ids 0 to 3 fit; any other id makes the constructor throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final DeviceConnFactoryManager[] deviceConnFactoryManagers = new DeviceConnFactoryManager[4];

    private final int id;
    private final String macAddress;
    private BluetoothSocket socket;
    private OutputStream outputStream;
    /**
     * Volatile because getConnState can be read on a different thread from the one that opened or
     * closed the port.
     */
    private volatile boolean isOpenPort;

    /**
     * Takes the slot id, replacing (and closing) a manager already there.
     */
    public DeviceConnFactoryManager(int id, String macAddress) {
        this.id = id;
        this.macAddress = macAddress;
        // Locked on the table, so two constructors for the same id can't both miss the old entry
        // and leave its socket open.
        synchronized (deviceConnFactoryManagers) {
            DeviceConnFactoryManager old = deviceConnFactoryManagers[id];
            if (old != null && old != this) {
                old.closePort();
            }
            deviceConnFactoryManagers[id] = this;
        }
    }

    /**
     * Returns the live table, not a copy, so slots never claimed read as null.
     */
    public static DeviceConnFactoryManager[] getDeviceConnFactoryManagers() {
        return deviceConnFactoryManagers;
    }

    /**
     * Blocks until the printer answers, so it must run off the main thread; false when Bluetooth
     * is off or the printer can't be reached.
     */
    public boolean openPort() {
        // Drops any earlier socket first, so calling openPort twice doesn't leave the first
        // connection open.
        closePort();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // checkBluetoothAddress accepts only upper-case hex in colon form, so a MAC stored in
        // lower case is rejected here and no connect is tried.
        if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(macAddress)) {
            return false;
        }
        try {
            BluetoothDevice device = adapter.getRemoteDevice(macAddress);
            // An ongoing discovery slows an RFCOMM connect, so it is stopped before connecting.
            adapter.cancelDiscovery();
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            outputStream = socket.getOutputStream();
            isOpenPort = true;
        } catch (IOException | SecurityException e) {
            closePort();
        }
        return isOpenPort;
    }

    public void closePort() {
        // The flag is cleared before the streams close, so sendDataImmediately refuses to write
        // from that point on.
        isOpenPort = false;
        try {
            if (outputStream != null) outputStream.close();
        } catch (IOException ignored) {
        }
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
        outputStream = null;
        socket = null;
    }

    /**
     * A failed write means the printer went away: the port is closed and false returned.
     */
    public synchronized boolean sendDataImmediately(byte[] data) {
        if (!isOpenPort || outputStream == null) {
            return false;
        }
        try {
            outputStream.write(data);
            outputStream.flush();
            return true;
        } catch (IOException e) {
            closePort();
            return false;
        }
    }

    public boolean getConnState() {
        return isOpenPort;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getId() {
        return id;
    }
}
