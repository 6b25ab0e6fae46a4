/*
 * Wraps the library's BluetoothDeviceManager singleton for one scale. connect registers a receive
 * callback for the connected device, and each incoming frame is parsed once with SwitchUtils and
 * passed to every registered listener. Listeners are kept in a list guarded by its own lock and
 * are iterated over a copy, so they may register or unregister from inside callbacks. The
 * disconnectByUser flag is set by close and cleared by connect, which lets the disconnect callback
 * tell a user close from a dropped link. Tare requests by weight report their result to listeners,
 * not to the caller.
 */
package com.alrinor.bravanix.utils.bluetooth_device;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.ixreno.mylibrary.exception.BleException;
import com.ixreno.mylibrary.interfaces.IOnReceviCallback;
import com.ixreno.mylibrary.interfaces.IOnWriteCallback;
import com.ixreno.mylibrary.manager.BluetoothDeviceManager;
import com.ixreno.mylibrary.outdevice.Contants;
import com.ixreno.mylibrary.outdevice.SwitchUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙电子秤：连接、去皮，并把秤发来的每一帧解析后分发给注册的界面
 */
public class SCMBlueToothManager {

    /**
     * 秤返回的重量保留的小数位
     */
    private static final int WEIGHT_DECIMALS = 2;
    private static final String UNIT_KG = "kg";

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile SCMBlueToothManager instance;

    /**
     * Guarded by synchronising on the list itself; callbacks read it only through snapshot.
     */
    private final List<BlueToothChangeListenter> listenters = new ArrayList<>();
    /**
     * Set when a connect succeeds and cleared on disconnect or close; null means no device is
     * held.
     */
    private BluetoothDevice bluetoothDevice;
    /**
     * Tells the disconnect callback whether close() started the disconnect.
     */
    private boolean disconnectByUser;

    private SCMBlueToothManager() {
    }

    public static SCMBlueToothManager getInstance() {
        if (instance == null) {
            synchronized (SCMBlueToothManager.class) {
                if (instance == null) {
                    instance = new SCMBlueToothManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        BluetoothDeviceManager.getInstance().init(context);
    }

    public void connect(String address, final IConnectCallback callback) {
        // Reset so that a drop on this new connection is not mistaken for the user's earlier
        // close.
        disconnectByUser = false;
        BluetoothDeviceManager.getInstance().connect(address, new com.ixreno.mylibrary.interfaces.IConnectCallback() {
            @Override
            public void onSuccess(BluetoothDevice device) {
                bluetoothDevice = device;
                // Frames only flow after this registration, which is keyed by the device address.
                BluetoothDeviceManager.getInstance().registReceiveListenter(device.getAddress(), receviCallback);
                if (callback != null) {
                    callback.onSuccess(device);
                }
            }

            @Override
            public void onFaild(BleException exception) {
                if (callback != null) {
                    callback.onFaild(exception);
                }
            }

            @Override
            public void onDisconnect(boolean flag) {
                // The device is cleared before notifying, so listeners already see isBlueConnected
                // as false.
                bluetoothDevice = null;
                notifyStatus("断开连接");
                if (callback != null) {
                    // True when close() caused the drop, false when the link was lost on its own.
                    callback.onDisconnect(disconnectByUser);
                }
            }
        });
    }

    /**
     * 用户主动断开
     */
    public void close() {
        disconnectByUser = true;
        if (bluetoothDevice != null) {
            // Unregistering before closing stops late frames from reaching listeners; it uses the
            // stored address, so it is skipped when no device is held.
            BluetoothDeviceManager.getInstance().unRegistReceiveListenter(bluetoothDevice.getAddress());
        }
        BluetoothDeviceManager.getInstance().close(true);
        bluetoothDevice = null;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public boolean isBlueConnected() {
        // Requires both a stored device and the manager's own connected state.
        return bluetoothDevice != null && BluetoothDeviceManager.getInstance().isConnected(bluetoothDevice);
    }

    /**
     * 这一帧数据是否为稳定读数
     */
    public boolean getDataIsStable(String data) {
        return data != null && SwitchUtils.getDataIsStable(data);
    }

    /**
     * 这一帧数据是否报超载
     */
    public boolean isOverLoad(String data) {
        // A null frame counts as neither stable nor overloaded and never reaches the parser.
        return data != null && Contants.STATE_DEVICE__OVERLOAD.equals(SwitchUtils.getDeviceState(data));
    }

    /**
     * 按重量去皮（秤上当前重量作为皮重）
     */
    public void setNullPeel() {
        SwitchUtils.set_peel(new IOnWriteCallback() {
            @Override
            public void onSuccess() {
                // Success and failure both go to every listener's blueSetPeelStatus, not to the
                // caller.
                notifyPeelSet(true, "去皮成功");
            }

            @Override
            public void onFailed(int state) {
                notifyPeelSet(false, "去皮失败");
            }
        });
    }

    /**
     * 数字去皮：把给定的皮重发给秤
     */
    public void setPeel(String peel) {
        // A null or empty tare falls back to taring by the current weight; a numeric tare reports
        // no status to listeners.
        if (peel == null || peel.isEmpty()) {
            setNullPeel();
            return;
        }
        SwitchUtils.set_zhipi(peel);
    }

    public void toRegistBlueReceive(Context context, BlueToothChangeListenter listenter) {
        synchronized (listenters) {
            // Null and duplicate listeners are ignored, so registering twice still gives one
            // callback per event.
            if (listenter != null && !listenters.contains(listenter)) {
                listenters.add(listenter);
            }
        }
    }

    public void toUnRegistBlueReceive(BlueToothChangeListenter listenter) {
        synchronized (listenters) {
            listenters.remove(listenter);
        }
    }

    private List<BlueToothChangeListenter> snapshot() {
        synchronized (listenters) {
            // The copy is taken under the lock and callbacks run on it outside the lock, so a
            // listener that unregisters itself cannot disturb the loop.
            return new ArrayList<>(listenters);
        }
    }

    private void notifyStatus(String status) {
        for (BlueToothChangeListenter l : snapshot()) {
            l.blueStatus(status);
        }
    }

    private void notifyPeelSet(boolean success, String status) {
        for (BlueToothChangeListenter l : snapshot()) {
            l.blueSetPeelStatus(success, status);
        }
    }

    private final IOnReceviCallback receviCallback = new IOnReceviCallback() {
        @Override
        public void onRecive(byte[] bytes) {
            // Every value is parsed once per frame, before the loop, however many listeners there
            // are.
            String data = SwitchUtils.getStringFromByte(bytes);
            String weight = SwitchUtils.getWeightData_Kg(data, WEIGHT_DECIMALS);
            boolean stable = SwitchUtils.getDataIsStable(data);
            boolean peeled = SwitchUtils.getPeelLight(data);
            String voltage = SwitchUtils.getVoltage(data);
            boolean charging = SwitchUtils.isCharge(data);
            for (BlueToothChangeListenter l : snapshot()) {
                // Each listener gets its calls in this order: weight, unit, stability, tare light,
                // and then voltage if present.
                l.blueReceiveWeight(data, weight, UNIT_KG);
                l.blueReceiveUnit(UNIT_KG);
                l.blueReceiveIsStable(stable);
                l.blueReceivePeel(peeled ? "1" : "0");
                // Voltage is passed on only when the frame holds a number; otherwise the listener
                // gets no voltage call for that frame.
                if (voltage != null && !voltage.isEmpty()) {
                    try {
                        l.blueVoltage(charging, Double.valueOf(voltage));
                    } catch (NumberFormatException ignored) {
                        // 电量帧不完整时不回调
                    }
                }
            }
        }

        @Override
        public void onRssi(int rssi) {
            for (BlueToothChangeListenter l : snapshot()) {
                l.blueReceiveRssi(rssi);
            }
        }
    };

    /**
     * 秤的数据回调
     */
    public interface BlueToothChangeListenter {
        /**
         * @param data   秤发来的原始帧
         * @param weight 解析出的重量
         * @param unit   单位
         */
        void blueReceiveWeight(String data, String weight, String unit);

        /**
         * @param isPeel "1" 秤的去皮灯亮着，"0" 没有去皮
         */
        void blueReceivePeel(String isPeel);

        void blueReceiveUnit(String unit);

        void blueReceiveIsStable(boolean isStable);

        void blueSetPeelStatus(boolean success, String status);

        void blueReceiveRssi(int rssi);

        void blueStatus(String status);

        void blueVoltage(boolean isChage, Double voltage);
    }

    public interface IConnectCallback {
        void onSuccess(BluetoothDevice device);

        void onFaild(Exception e);

        void onDisconnect(boolean isDisconnectByAppUser);
    }
}
