/*
 * Relays scan events from BluetoothDeviceManager and connection events from SCMBlueToothManager to
 * an IBinddevicesPresenterView, and also broadcasts connect and disconnect on RxBus. connect must
 * run before any retry, because retries reuse the device it remembers. A failed connect or a
 * disconnect the user did not ask for starts up to five automatic reconnects. Runtime permissions
 * are checked and requested separately through requestPermission.
 */
package com.alrinor.bravanix.module.sortout.presenter;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alrinor.bravanix.module.sortout.view.IBinddevicesPresenterView;
import com.alrinor.bravanix.utils.bluetooth_device.SCMBlueToothManager;
import com.ixreno.mylibrary.callback.ScanCallback;
import com.ixreno.mylibrary.interfaces.IScanCallback;
import com.ixreno.mylibrary.manager.BluetoothDeviceManager;

import common.utils.RxBus;

public class BinddevicesPresenter {
    /**
     * Holds only the result of the check made before the request in requestPermission. It is not
     * updated when the user answers the dialog, and because it is static every instance shares it.
     */
    public static boolean isAllGranted = false; // 是否全部权限已授权
    protected BluetoothDeviceManager mBleManager;
    IBinddevicesPresenterView mIBinddevicesPresenterView;
    /**
     * Forwards each scanner event to the view unchanged, except that onScanning passes only the
     * device and drops rssi and the raw scan record.
     */
    IScanCallback mIScanCallback = new IScanCallback() {
        @Override
        public void onScanTimeEnd() {
            mIBinddevicesPresenterView.onScanTimeEnd();
        }

        @Override
        public void onScanning(BluetoothDevice device, int rssi, byte[] scanRecord) {
            mIBinddevicesPresenterView.onScanning(device);
        }

        @Override
        public void bleDisable() {
            mIBinddevicesPresenterView.bleDisable();
        }

        @Override
        public void blueToothDisable() {
            mIBinddevicesPresenterView.blueToothDisable();
        }

        @Override
        public void openBlueTooth() {
            mIBinddevicesPresenterView.openBlueTooth();
        }
    };
    BluetoothDevice mDevice_ready;
    /**
     * Retry budget: after a failed attempt at most five more are made, so a streak can have six
     * attempts in total.
     */
    int retryconnectcount_max = 5;
    int retryconnectcount_current;
    private SCMBlueToothManager.IConnectCallback mIConnectCallback = new SCMBlueToothManager.IConnectCallback() {
        @Override
        public void onSuccess(BluetoothDevice device) {
            // Resetting here gives a later drop the full five retries again.
            retryconnectcount_current = 0;
            RxBus.getInstance().send("event_ble_connect");
            mIBinddevicesPresenterView.onSuccess(device);
        }

        @Override
        public void onFaild(Exception e) {
            BinddevicesPresenter.this.mIBinddevicesPresenterView.onFaild(e);
            retryConnect();
        }

        @Override
        public void onDisconnect(boolean isDisconnectByAppUser) {
            // This broadcast goes out on every disconnect, including ones the user asked for. The
            // view notice and the retry happen only for the others.
            RxBus.getInstance().send("event_ble_disconnect");

            if (!isDisconnectByAppUser) {
                mIBinddevicesPresenterView.onDisconnect(isDisconnectByAppUser);
                retryConnect();

            }


        }

    };

    public BinddevicesPresenter(IBinddevicesPresenterView mIBinddevicesPresenterView) {
        this.mIBinddevicesPresenterView = mIBinddevicesPresenterView;
        mBleManager = BluetoothDeviceManager.getInstance();

    }

    public void startScan() {

        mBleManager.startScan(new ScanCallback(mIScanCallback));
    }

    public void stopScan() {

        mBleManager.stopScan(new ScanCallback(mIScanCallback));
    }

    /**
     * Starts a fresh attempt with a full retry budget. It stores the device because retryConnect
     * needs its address and the callback only supplies an exception or a flag.
     */
    public void connect(BluetoothDevice device) {
        retryconnectcount_current = 0;
        this.mDevice_ready = device;
        SCMBlueToothManager.getInstance().connect(device.getAddress(), mIConnectCallback);
    }

    /**
     * Worked case: each failure raises the count 0→1→…→5 and makes a new attempt each time. The
     * sixth failure finds 5, resets the count to 0 and stops, so a later disconnect again gets
     * five tries. mDevice_ready is already set here, because mIConnectCallback is only handed out
     * by connect and by this method.
     */
    private void retryConnect() {

        if (retryconnectcount_current < retryconnectcount_max) {
            retryconnectcount_current++;
            SCMBlueToothManager.getInstance().connect(mDevice_ready.getAddress(), mIConnectCallback);
        } else {
            retryconnectcount_current = 0;
        }
    }

    /**
     * 请求权限
     */
    public void requestPermission(Activity activity, int REQUEST_CODE, String[] mNeedPermissions) {
        //动态申请权限
        isAllGranted = checkPermissionAllGranted(activity, mNeedPermissions);
        // The whole array is requested, not just the missing permissions. The answer arrives in
        // the activity's onRequestPermissionsResult under REQUEST_CODE.
        if (!isAllGranted) {
            ActivityCompat.requestPermissions(
                    activity,
                    mNeedPermissions,
                    REQUEST_CODE
            );
        }
    }

    private boolean checkPermissionAllGranted(Activity activity, String[] mNeedPermissions) {
        // Returns false at the first permission that is not granted, and an empty array yields
        // true. The toast appears only when Android reports that a rationale should be shown for
        // that permission.
        for (String permission : mNeedPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    Toast.makeText(activity.getApplicationContext(), "蓝牙称重设备需要的必须权限", Toast.LENGTH_SHORT).show();
                }

                return false;
            }

        }
        return true;
    }
}
