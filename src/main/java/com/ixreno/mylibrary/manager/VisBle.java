/*
 * Holds one process-wide Bluetooth LE connection and drives it through a small state machine kept
 * in state. connect validates its input and calls openGatt, which starts a GATT connection and
 * arms a timeout on the main-thread handler. gattCallback then discovers services, enables
 * notifications and stores the write characteristic before marking the connection successful.
 * Failed attempts are retried through handler messages, and timeouts, failures and disconnects all
 * pass through releaseGatt, which clears the shared connection fields. Methods that change those
 * fields and the GATT callbacks synchronize on the instance, and app callbacks are posted to the
 * main thread.
 */
package com.ixreno.mylibrary.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixreno.mylibrary.callback.ScanCallback;
import com.ixreno.mylibrary.common.BleConfig;
import com.ixreno.mylibrary.common.BleConstant;
import com.ixreno.mylibrary.common.BleErrorType;
import com.ixreno.mylibrary.common.BleUuids;
import com.ixreno.mylibrary.common.ConnectState;
import com.ixreno.mylibrary.exception.BleException;
import com.ixreno.mylibrary.exception.DeviceException;
import com.ixreno.mylibrary.exception.TimeoutException;
import com.ixreno.mylibrary.interfaces.IConnectCallback;
import com.ixreno.mylibrary.interfaces.IOnReceviCallback;
import com.ixreno.mylibrary.interfaces.IOnWriteCallback;
import com.ixreno.mylibrary.store.CallbackRegistry;
import com.ixreno.mylibrary.task.KeepAliveTask;
import com.ixreno.mylibrary.task.PollTask;

import java.lang.reflect.Method;
import java.util.UUID;

/**
 * BLE 核心: scans, connects one scale over GATT (the UART-style service of BleUuids), enables
 * notifications and writes commands. Received data goes to the IOnReceviCallback registered for
 * the device address. Callbacks to the app run on the main thread.
 */
public class VisBle {
    /**
     * volatile so the double-checked lock in getInstance never hands out a partly constructed
     * object.
     */
    private static volatile VisBle instance;

    /**
     * Bound to the main looper, so timeout and retry handling and all posted app callbacks run on
     * the main thread, one at a time.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == BleConstant.MSG_CONNECT_TIMEOUT) {
                // A timeout that arrives after the attempt has settled is ignored by the state
                // check in onConnectTimeout.
                onConnectTimeout();
            } else if (msg.what == BleConstant.MSG_CONNECT_RETRY) {
                // A retry reopens the GATT for the device still stored in connectDevice.
                openGatt();
            }
        }
    };

    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt bluetoothGatt;
    private BluetoothDevice connectDevice;
    private BluetoothGattCharacteristic writeCharacteristic;
    private IConnectCallback connectCallback;
    private IOnWriteCallback writeCallback;
    /**
     * CONNECT_PROCESS while an attempt runs and CONNECT_SUCCESS once the characteristics are
     * found, then CONNECT_TIMEOUT, CONNECT_FAILURE or CONNECT_DISCONNECT; volatile because
     * isConnected, getConnectDevice and poll read it without the lock.
     */
    private volatile ConnectState state = ConnectState.CONNECT_INIT;
    /**
     * Counts retries for the current connect call and is reset to 0 there.
     */
    private int retryCount;
    /**
     * Set once and never cleared, so the keep-alive and poll threads start only for the first
     * successful connection.
     */
    private boolean tasksStarted;

    private VisBle() {
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static VisBle getInstance() {
        if (instance == null) {
            // The second check inside the lock stops two threads that both saw null from creating
            // two instances.
            synchronized (VisBle.class) {
                if (instance == null) {
                    instance = new VisBle();
                }
            }
        }
        return instance;
    }

    /**
     * The shared configuration (timeouts, connection count).
     *
     * @return the config
     */
    public static BleConfig config() {
        return BleConfig.getInstance();
    }

    /**
     * Init.
     *
     * @param context the context
     */
    public void init(Context context) {
        // Keeps the application context so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        // Without a BluetoothManager the adapter stays null, which connect and write then treat as
        // uninitialised or disabled.
        bluetoothAdapter = manager == null ? null : manager.getAdapter();
    }

    /**
     * Gets bluetooth adapter; null before init or when the device has no Bluetooth.
     *
     * @return the bluetooth adapter
     */
    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    /**
     * Starts a timed scan; without BLE, without Bluetooth, or with Bluetooth switched off, the
     * callback is told instead.
     *
     * @param callback the callback
     */
    public void startScan(ScanCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("this ScanCallback is Null!");
        }
        // Checks run from broadest to narrowest: no BLE feature or no init, then no adapter, then
        // Bluetooth switched off; only when all pass is the scan enabled.
        if (context == null || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            callback.notifyBleDisable();
        } else if (bluetoothAdapter == null) {
            callback.notifyBlueToothDisable();
        } else if (!bluetoothAdapter.isEnabled()) {
            callback.notifyOpenBlueTooth();
        } else {
            callback.setEnabled(true).updateScan();
        }
    }

    /**
     * Stop scan.
     *
     * @param callback the callback
     */
    public void stopScan(ScanCallback callback) {
        // A null callback is ignored here, unlike startScan, which throws.
        if (callback != null) {
            callback.setEnabled(false).updateScan();
        }
    }

    /**
     * Connects by address.
     *
     * @param address  the device address
     * @param callback the callback
     */
    public void connect(String address, IConnectCallback callback) {
        // checkBluetoothAddress accepts only upper-case, colon-separated addresses such as
        // 00:11:22:AA:BB:CC, so a lower-case address fails here.
        if (bluetoothAdapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            fail(callback, new BleException(BleErrorType.CONNECT_ERR, "设备地址无效"));
            return;
        }
        connect(bluetoothAdapter.getRemoteDevice(address), callback);
    }

    /**
     * Connects the device; a device already connected is reported at once. With a connection limit
     * of one, another connected device is closed first.
     *
     * @param device   the device
     * @param callback the callback
     */
    public synchronized void connect(BluetoothDevice device, IConnectCallback callback) {
        if (context == null || bluetoothAdapter == null) {
            fail(callback, new BleException(BleErrorType.INITIATED_ERR, "未初始化"));
            return;
        }
        if (device == null) {
            fail(callback, new BleException(BleErrorType.CONNECT_ERR, "设备为空"));
            return;
        }
        // If the same address is already connected, success is reported again without touching the
        // GATT.
        if (isConnected(device)) {
            if (callback != null) {
                handler.post(() -> callback.onSuccess(device));
            }
            return;
        }
        // With a limit of one, the current GATT is closed first; releaseGatt clears the old
        // connectCallback, so the previous caller is not told.
        if (bluetoothGatt != null && BleConfig.getInstance().getMaxConnectCount() <= 1) {
            releaseGatt(false);
        }
        // Stored before openGatt so the GATT callbacks and retries know which device and callback
        // belong to this attempt.
        connectCallback = callback;
        connectDevice = device;
        retryCount = 0;
        openGatt();
    }

    private synchronized void openGatt() {
        // A retry message that arrives after releaseGatt cleared the device does nothing.
        if (connectDevice == null) {
            return;
        }
        // Closes the previous attempt's client so each retry starts fresh; late events from the
        // old one are dropped by the gatt != bluetoothGatt test in gattCallback.
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
        }
        state = ConnectState.CONNECT_PROCESS;
        // Removing before resending gives every attempt, retries included, its own full timeout;
        // with a 10000 ms timeout, each retry restarts a 10 s window.
        handler.removeMessages(BleConstant.MSG_CONNECT_TIMEOUT);
        handler.sendEmptyMessageDelayed(BleConstant.MSG_CONNECT_TIMEOUT, BleConfig.getInstance().getConnectTimeout());
        // autoConnect false asks for a direct connection attempt instead of waiting in the
        // background for the device to appear.
        bluetoothGatt = connectDevice.connectGatt(context, false, gattCallback);
    }

    private synchronized void onConnectTimeout() {
        // Only an attempt still in progress can time out; a success, failure or close that already
        // happened takes precedence.
        if (state != ConnectState.CONNECT_PROCESS) {
            return;
        }
        state = ConnectState.CONNECT_TIMEOUT;
        // A pending retry is dropped so it cannot reopen the connection after the timeout has been
        // reported.
        handler.removeMessages(BleConstant.MSG_CONNECT_RETRY);
        // Captured first because releaseGatt clears connectCallback.
        IConnectCallback callback = connectCallback;
        releaseGatt(false);
        fail(callback, new TimeoutException());
    }

    /**
     * Disconnects and releases the connection; the connect callback learns that the app asked for
     * it.
     *
     * @param clearCache also drop the system's cached GATT services of the device
     */
    public synchronized void close(boolean clearCache) {
        handler.removeMessages(BleConstant.MSG_CONNECT_TIMEOUT);
        handler.removeMessages(BleConstant.MSG_CONNECT_RETRY);
        // Read before releasing; only a connection that had reached success gets
        // onDisconnect(true).
        boolean wasConnected = state == ConnectState.CONNECT_SUCCESS;
        IConnectCallback callback = connectCallback;
        releaseGatt(clearCache);
        state = ConnectState.CONNECT_DISCONNECT;
        if (wasConnected && callback != null) {
            handler.post(() -> callback.onDisconnect(true));
        }
    }

    /**
     * Callers that still need the connect callback must read it before calling this, since it is
     * cleared here; state is left for the caller to set.
     */
    private void releaseGatt(boolean clearCache) {
        if (bluetoothGatt != null) {
            if (clearCache) {
                refreshDeviceCache(bluetoothGatt);
            }
            bluetoothGatt.disconnect();
            // After close the client cannot be reused, so the field is nulled.
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        writeCharacteristic = null;
        connectDevice = null;
        connectCallback = null;
    }

    /**
     * BluetoothGatt.refresh is hidden; it is reached by reflection and skipped where missing.
     */
    private static void refreshDeviceCache(BluetoothGatt gatt) {
        try {
            // Any reflection error, including a method that does not exist, is swallowed, so
            // clearing the cache is best-effort.
            Method refresh = BluetoothGatt.class.getMethod("refresh");
            refresh.invoke(gatt);
        } catch (Exception ignored) {
            // No cache to clear on this platform.
        }
    }

    /**
     * Is connected boolean.
     *
     * @param address the device address
     * @return whether that device is the connected one
     */
    public boolean isConnected(String address) {
        // Reads the field once into a local so a concurrent release cannot null it between the
        // check and getAddress.
        BluetoothDevice device = connectDevice;
        // Matches ignoring case, so aa:bb:... and AA:BB:... name the same device, and only while
        // in CONNECT_SUCCESS.
        return address != null && device != null && state == ConnectState.CONNECT_SUCCESS
                && address.equalsIgnoreCase(device.getAddress());
    }

    /**
     * Is connected boolean.
     *
     * @param device the device
     * @return whether that device is the connected one
     */
    public boolean isConnected(BluetoothDevice device) {
        return device != null && isConnected(device.getAddress());
    }

    /**
     * Gets connect device.
     *
     * @return the connected device, or null
     */
    public BluetoothDevice getConnectDevice() {
        // Returns null during an attempt or after a failure, even while connectDevice is set.
        return state == ConnectState.CONNECT_SUCCESS ? connectDevice : null;
    }

    /**
     * Writes a command to the scale; the callback (may be null) hears the outcome.
     *
     * @param value    the bytes
     * @param callback the callback
     */
    public synchronized void write(byte[] value, IOnWriteCallback callback) {
        // 0 is taken to mean no failure; the first failing check sets its code and skips the later
        // checks.
        int failure = 0;
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            failure = IOnWriteCallback.FAILED_BLUETOOTH_DISABLE;
        } else if (bluetoothGatt == null || state != ConnectState.CONNECT_SUCCESS) {
            failure = IOnWriteCallback.FAILED_BLUETOOTH_DISCONNECT;
        } else if (writeCharacteristic == null) {
            failure = IOnWriteCallback.FAILED_INVALID_CHARACTER;
        } else {
            writeCharacteristic.setValue(value);
            // Only one write callback is held, so a second write before onCharacteristicWrite
            // replaces the first one's callback.
            writeCallback = callback;
            // A false return means the stack did not accept the write; the slot is cleared so a
            // later completion is not credited to this callback.
            if (!bluetoothGatt.writeCharacteristic(writeCharacteristic)) {
                writeCallback = null;
                failure = IOnWriteCallback.FAILED_OPERATION;
            }
        }
        if (failure != 0 && callback != null) {
            // Copied into an effectively final local for the lambda, and posted so that onFailed,
            // like onSuccess, runs on the main thread.
            int code = failure;
            handler.post(() -> callback.onFailed(code));
        }
    }

    /**
     * Asks for the signal strength of the connection; the answer reaches the receive callback's
     * onRssi.
     */
    public void poll() {
        // Not synchronized; the local copy makes sure the GATT that was checked is the one used.
        BluetoothGatt gatt = bluetoothGatt;
        if (gatt != null && state == ConnectState.CONNECT_SUCCESS) {
            gatt.readRemoteRssi();
        }
    }

    /**
     * Failures are delivered asynchronously on the main thread, even when raised on the caller's
     * thread.
     */
    private void fail(IConnectCallback callback, BleException exception) {
        if (callback != null) {
            handler.post(() -> callback.onFaild(exception));
        }
    }

    /**
     * Keep-alive and polling run for the life of the process once the first connection stands.
     */
    private void startTasks(String address) {
        // Called only from onServicesDiscovered while it holds the instance lock, which protects
        // the flag.
        if (!tasksStarted) {
            tasksStarted = true;
            // KeepAliveTask receives only this first connection's address; later connections do
            // not change it.
            Thread keepAlive = new Thread(new KeepAliveTask(address), "ble-keep-alive");
            // Daemon threads do not keep the process alive on their own.
            keepAlive.setDaemon(true);
            keepAlive.start();
            Thread poll = new Thread(new PollTask(), "ble-poll");
            poll.setDaemon(true);
            poll.start();
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            synchronized (VisBle.this) {
                // Events from a GATT that has been closed or replaced are ignored.
                if (gatt != bluetoothGatt) {
                    return;
                }
                // Being connected is only the first step; the connection counts as successful only
                // after service discovery finds both characteristics.
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                    // A drop after success is reported as onDisconnect(false), which tells the app
                    // the link was not closed on its request.
                    if (state == ConnectState.CONNECT_SUCCESS) {
                        IConnectCallback callback = connectCallback;
                        state = ConnectState.CONNECT_DISCONNECT;
                        releaseGatt(false);
                        if (callback != null) {
                            handler.post(() -> callback.onDisconnect(false));
                        }
                    } else if (state == ConnectState.CONNECT_PROCESS) {
                        // Connecting failed: try again a few times before giving up.
                        if (retryCount < BleConstant.DEFAULT_RETRY_COUNT) {
                            // Each retry waits DEFAULT_RETRY_INTERVAL and then runs openGatt;
                            // after DEFAULT_RETRY_COUNT retries the next failure is final, so a
                            // count of 3 allows four attempts in all.
                            retryCount++;
                            handler.sendEmptyMessageDelayed(BleConstant.MSG_CONNECT_RETRY, BleConstant.DEFAULT_RETRY_INTERVAL);
                        } else {
                            // The numeric GATT status is appended in parentheses to the message.
                            connectFailed(new BleException(BleErrorType.CONNECT_ERR, "连接失败(" + status + ")"));
                        }
                    }
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            synchronized (VisBle.this) {
                // Ignores stale GATTs and any discovery that arrives after a timeout or close has
                // changed the state.
                if (gatt != bluetoothGatt || state != ConnectState.CONNECT_PROCESS) {
                    return;
                }
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    connectFailed(new BleException(BleErrorType.GATT_ERR, "服务发现失败(" + status + ")"));
                    return;
                }
                BluetoothGattService service = gatt.getService(UUID.fromString(BleUuids.serviceUuid));
                // A missing service leaves both characteristics null, which is then handled as a
                // DeviceException.
                BluetoothGattCharacteristic notify = service == null ? null : service.getCharacteristic(UUID.fromString(BleUuids.notifyUuid));
                BluetoothGattCharacteristic write = service == null ? null : service.getCharacteristic(UUID.fromString(BleUuids.writeUuid));
                if (notify == null || write == null) {
                    connectFailed(new DeviceException(status));
                    return;
                }
                // Enabling notifications takes two steps: the local flag here and the client
                // configuration descriptor written to the device below.
                gatt.setCharacteristicNotification(notify, true);
                BluetoothGattDescriptor descriptor = notify.getDescriptor(UUID.fromString(BleUuids.descriptorUuid));
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    // The descriptor write is asynchronous and not awaited, so success is reported
                    // as soon as it is queued.
                    gatt.writeDescriptor(descriptor);
                }
                writeCharacteristic = write;
                // State is set before the callback is posted, so onSuccess already sees
                // isConnected return true.
                state = ConnectState.CONNECT_SUCCESS;
                // Cancels the pending timeout so it cannot fail this connection later.
                handler.removeMessages(BleConstant.MSG_CONNECT_TIMEOUT);
                BluetoothDevice device = gatt.getDevice();
                IConnectCallback callback = connectCallback;
                if (callback != null) {
                    handler.post(() -> callback.onSuccess(device));
                }
                startTasks(device.getAddress());
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Runs without the lock and routes data by device address through CallbackRegistry;
            // with no registered callback the data is dropped.
            IOnReceviCallback callback = CallbackRegistry.getInstance().getCallback(gatt.getDevice().getAddress());
            if (callback != null) {
                // The bytes are taken here, before posting, so the main-thread callback gets this
                // notification's value.
                byte[] value = characteristic.getValue();
                handler.post(() -> callback.onRecive(value));
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            IOnWriteCallback callback;
            // Taking and clearing the slot under the lock delivers each write result to its
            // callback at most once.
            synchronized (VisBle.this) {
                callback = writeCallback;
                writeCallback = null;
            }
            if (callback != null) {
                handler.post(() -> {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        callback.onSuccess();
                    } else {
                        callback.onFailed(IOnWriteCallback.FAILED_OPERATION);
                    }
                });
            }
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            IOnReceviCallback callback = CallbackRegistry.getInstance().getCallback(gatt.getDevice().getAddress());
            // Failed RSSI reads are dropped without notice.
            if (callback != null && status == BluetoothGatt.GATT_SUCCESS) {
                handler.post(() -> callback.onRssi(rssi));
            }
        }
    };

    /**
     * Called from the GATT callbacks while they hold the instance lock; it cancels the timeout,
     * captures the callback before releaseGatt clears it, and reports the failure on the main
     * thread.
     */
    private void connectFailed(BleException exception) {
        handler.removeMessages(BleConstant.MSG_CONNECT_TIMEOUT);
        state = ConnectState.CONNECT_FAILURE;
        IConnectCallback callback = connectCallback;
        releaseGatt(false);
        fail(callback, exception);
    }
}
