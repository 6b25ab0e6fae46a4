package cn.zalsafen.alrinor.food_record.mvp.view.utils;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.LoginParam;
import cn.zalsafen.alrinor.food_record.mvp.view.FoodRecordConstants;

import com.ixreno.mylibrary.interfaces.IOnReceviCallback;
import com.ixreno.mylibrary.interfaces.IOnWriteCallback;
import com.ixreno.mylibrary.interfaces.PeelMode;
import com.ixreno.mylibrary.manager.BluetoothDeviceManager;
import com.ixreno.mylibrary.outdevice.SwitchUtils;
import com.ixreno.mylibrary.store.CallbackRegistry;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The Bluetooth scale for the food record screens. The host app connects the scale; while a
 * screen listens, every frame the scale sends is parsed here and handed to the screen in the
 * company's weighing unit (the scale weighs in kg; with balanceConfig "2" the screens show 斤).
 * The app's own receiver for the scale keeps getting each frame.
 */
public class SCMBlueToothManager {

    /**
     * 秤返回的重量保留的小数位
     */
    private static final int WEIGHT_DECIMALS = 2;
    private static final String UNIT_JIN = "斤";

    /**
     * volatile, so the double-checked lock never hands out a half-built instance.
     */
    private static volatile SCMBlueToothManager instance;

    private Context context;
    private final List<BlueToothChangeListenter> listenters = new ArrayList<>();
    private String listenedAddress;
    private IOnReceviCallback hostCallback;

    private SCMBlueToothManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The unit is read through the application of the latest caller.
     */
    public static SCMBlueToothManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SCMBlueToothManager.class) {
                if (instance == null) {
                    instance = new SCMBlueToothManager(context);
                }
            }
        }
        // Only the application context is kept, so the singleton holds no activity.
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void init(Context context) {
        BluetoothDeviceManager.getInstance().init(context);
        // listen does nothing until a scale is connected and a screen is registered.
        listen();
    }

    public boolean isBlueConnected() {
        BluetoothDevice device = BluetoothDeviceManager.getInstance().getConnectDevice();
        return device != null && BluetoothDeviceManager.getInstance().isConnected(device);
    }

    /**
     * 称重单位: 斤 when the company weighs in 斤 (balanceConfig "2"), else kg.
     */
    public String getBleUnit() {
        LoginParam param = UserInfoOrParamUtils.getLoginParam(context);
        return param != null && "2".equals(param.getBalanceConfig()) ? UNIT_JIN : FoodRecordConstants.UNIT_KG;
    }

    /**
     * 按重量去皮（秤上当前重量作为皮重）; the outcome reaches the listeners through blueSetPeelStatus.
     */
    public void setNullPeel() {
        // Listeners get a snapshot, so one may unregister inside the callback without breaking the
        // loop.
        SwitchUtils.set_peel(new IOnWriteCallback() {
            @Override
            public void onSuccess() {
                for (BlueToothChangeListenter l : snapshot()) {
                    l.blueSetPeelStatus(true, "去皮成功");
                }
            }

            @Override
            public void onFailed(int code) {
                for (BlueToothChangeListenter l : snapshot()) {
                    l.blueSetPeelStatus(false, "去皮失败");
                }
            }
        });
    }

    public void toRegistBlueReceive(Context context, BlueToothChangeListenter listenter) {
        synchronized (listenters) {
            // Null and already registered listeners are ignored.
            if (listenter != null && !listenters.contains(listenter)) {
                listenters.add(listenter);
            }
        }
        // listen runs only from here and from init. A scale connected later is taken over at the
        // next registration or init.
        listen();
    }

    /**
     * When the last screen leaves, the scale's frames go back to the host app's receiver alone.
     */
    public void toUnRegistBlueReceive(BlueToothChangeListenter listenter) {
        boolean none;
        synchronized (listenters) {
            listenters.remove(listenter);
            none = listenters.isEmpty();
        }
        // This puts back the receiver that was there before the take-over, or removes ours when
        // there was none.
        if (none && listenedAddress != null) {
            if (hostCallback != null) {
                BluetoothDeviceManager.getInstance().registReceiveListenter(listenedAddress, hostCallback);
            } else {
                BluetoothDeviceManager.getInstance().unRegistReceiveListenter(listenedAddress);
            }
            // Both are cleared, so the next registration takes the frames over again.
            listenedAddress = null;
            hostCallback = null;
        }
    }

    /**
     * Takes the connected scale's frames while screens listen, keeping the receiver that was there.
     */
    private void listen() {
        BluetoothDevice device = BluetoothDeviceManager.getInstance().getConnectDevice();
        // Once taken, the frames stay taken until the last listener leaves, and the host's
        // receiver is saved only once.
        if (device == null || listenedAddress != null || snapshot().isEmpty() || !isBlueConnected()) {
            return;
        }
        listenedAddress = device.getAddress();
        // The host's receiver is saved before ours replaces it, so each frame can still reach it
        // and it can be put back.
        hostCallback = CallbackRegistry.getInstance().getCallback(listenedAddress);
        BluetoothDeviceManager.getInstance().registReceiveListenter(listenedAddress, receviCallback);
    }

    private List<BlueToothChangeListenter> snapshot() {
        synchronized (listenters) {
            // The list is copied so listeners are called outside the lock.
            return new ArrayList<>(listenters);
        }
    }

    /**
     * kg from the scale in the unit the screens show, two decimals.
     */
    private String inUnit(String kg, String unit) {
        if (TextUtils.isEmpty(kg)) {
            return "0.00";
        }
        // Non-numeric text throws NumberFormatException. For example, 1.25 kg in 斤 is 1250/500 =
        // 2.5, which shows as "2.50".
        double value = MathUtils.getUnitConvert(Double.parseDouble(kg), FoodRecordConstants.UNIT_KG, unit);
        // DecimalFormat rounds half-even and uses the default locale's decimal separator.
        return new DecimalFormat("0.00").format(value);
    }

    private final IOnReceviCallback receviCallback = new IOnReceviCallback() {
        @Override
        public void onRecive(byte[] bytes) {
            // The host gets the raw frame before any parsing, so a parse failure below does not
            // keep it from the host.
            if (hostCallback != null) {
                hostCallback.onRecive(bytes);
            }
            String data = SwitchUtils.getStringFromByte(bytes);
            // The unit is read per frame, so a change of balanceConfig shows from the next frame
            // on.
            String unit = getBleUnit();
            String weight = inUnit(SwitchUtils.getWeightData_Kg(data, WEIGHT_DECIMALS), unit);
            boolean stable = SwitchUtils.getDataIsStable(data);
            PeelMode peelMode = SwitchUtils.getPeelData(data);
            // A frame without peel data gives a peel of "0.00".
            String peel = inUnit(peelMode == null ? "0" : String.valueOf(peelMode.getData()), unit);
            String voltage = SwitchUtils.getVoltage(data);
            boolean charging = SwitchUtils.isCharge(data);
            // Each listener gets stability and unit before weight, and peel after weight.
            for (BlueToothChangeListenter l : snapshot()) {
                l.blueReceiveIsStable(stable);
                l.blueReceiveUnit(unit);
                l.blueReceiveWeight(data, weight, unit);
                l.blueReceivePeel(peel);
                // Voltage goes out only when the frame has one. A non-numeric voltage throws
                // NumberFormatException.
                if (!TextUtils.isEmpty(voltage)) {
                    l.blueVoltage(charging, Double.valueOf(voltage));
                }
            }
        }

        @Override
        public void onRssi(int rssi) {
            // The host's receiver gets the signal strength first, as with frames.
            if (hostCallback != null) {
                hostCallback.onRssi(rssi);
            }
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
         * @param data   秤发来的原始帧 (peel replies such as "0E" and the peel marks are read from it)
         * @param weight 解析出的重量, in the unit of getBleUnit
         * @param unit   单位
         */
        void blueReceiveWeight(String data, String weight, String unit);

        /**
         * @param peel 秤上的皮重, in the unit of getBleUnit; "0.00" without one
         */
        void blueReceivePeel(String peel);

        void blueReceiveRssi(int rssi);

        void blueVoltage(boolean isCharge, Double voltage);

        void blueReceiveUnit(String unit);

        void blueStatus(String status);

        void blueSetPeelStatus(boolean isSuccess, String status);

        void blueReceiveIsStable(boolean isStable);
    }
}
