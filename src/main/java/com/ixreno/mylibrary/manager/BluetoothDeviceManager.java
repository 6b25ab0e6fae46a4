package com.ixreno.mylibrary.manager;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.ixreno.mylibrary.store.CallbackRegistry;
import com.ixreno.mylibrary.callback.ScanCallback;
import com.ixreno.mylibrary.interfaces.IConnectCallback;
import com.ixreno.mylibrary.interfaces.IOnReceviCallback;
import com.ixreno.mylibrary.interfaces.IOnWriteCallback;

/**
 * sdk 普通接口
 *
 */
public class BluetoothDeviceManager {
    /**
     * Lazy singleton; the synchronized getInstance makes sure only one instance is built.
     */
    private static BluetoothDeviceManager instance;
    private Context context;


    private BluetoothDeviceManager() {

    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static synchronized BluetoothDeviceManager getInstance() {
        if (instance == null) {
            instance = new BluetoothDeviceManager();
        }
        return instance;
    }

    /**
     * Init bluetooth device manager.
     *
     * @param context the context
     * @return the bluetooth device manager
     */
    public BluetoothDeviceManager init(Context context) {
        // A null context returns null rather than this, so chained calls would hit a
        // NullPointerException.
        if (context == null) {
            return null;
        }
        // Application context is passed down so the long-lived singleton holds no activity.
        VisBle.getInstance().init(context.getApplicationContext());
        return this;
    }


    /**
     * Start scan.
     *
     * @param callback the callback
     */
    public void startScan(ScanCallback callback) {
        // Thin facade: each method forwards to VisBle or CallbackRegistry and adds no state or
        // checks.
        VisBle.getInstance().startScan(callback);
    }

    /**
     * Stop scan.
     *
     * @param callback the callback
     */
    public void stopScan(ScanCallback callback) {
        VisBle.getInstance().stopScan(callback);
    }

    /**
     * Connect.
     *
     * @param device   the device
     * @param callback the callback
     */
    public void connect(BluetoothDevice device, IConnectCallback callback) {
        // Overloads take a device object or an address string; both go to VisBle.connect.
        VisBle.getInstance().connect(device, callback);
    }

    /**
     * Connect.
     *
     * @param device   the device
     * @param callback the callback
     */
    public void connect(String device, IConnectCallback callback) {
        VisBle.getInstance().connect(device, callback);
    }

    /**
     * Close.
     *
     * @param clearCache the clear cache
     */
    public void close(boolean clearCache) {
        VisBle.getInstance().close(clearCache);
    }


    /**
     * Is connected boolean.
     *
     * @param device the device
     * @return the boolean
     */
    public boolean isConnected(String device) {
        return VisBle.getInstance().isConnected(device);
    }

    /**
     * Gets connect device.
     *
     * @return the connect device
     */
    public BluetoothDevice getConnectDevice() {
        // Single connected device is returned, matching the default maxConnectCount of one.
        return VisBle.getInstance().getConnectDevice();
    }

    /**
     * Is connected boolean.
     *
     * @param device the device
     * @return the boolean
     */
    public boolean isConnected(BluetoothDevice device) {
        return VisBle.getInstance().isConnected(device);
    }

    /**
     * Send.
     *
     * @param value    the value
     * @param callback the callback
     */
    public void send(byte[] value, IOnWriteCallback callback) {
        // The callback may be null, as KeepAliveTask passes it.
        VisBle.getInstance().write(value, callback);
    }

    /**
     * Regist receive listenter.
     *
     * @param device   the device
     * @param callback the callback
     */
    public void registReceiveListenter(String device, IOnReceviCallback callback) {
        // Registering a second listener for the same address replaces the first.
        CallbackRegistry.getInstance().register(device, callback);
    }

    /**
     * Un regist receive listenter.
     *
     * @param device the device
     */
    public void unRegistReceiveListenter(String device) {
        // Listeners are never removed automatically; unregister on disconnect to drop the
        // reference.
        CallbackRegistry.getInstance().unregister(device);
    }
}
