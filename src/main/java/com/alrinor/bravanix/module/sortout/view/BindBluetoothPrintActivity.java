/*
 * Lets the user pick the label printer. searchDevices seeds the list with bonded devices and
 * starts a scan, and the receiver registered in initValues appends each newly found device once,
 * keyed by MAC address. A tap does one of two things: if printer slot 0 is connected to that
 * device, it asks whether to close the port; otherwise it opens a new connection on a worker
 * thread. A successful connection stores the device address in preferences. releaseOnDestory
 * unregisters the receiver and stops any scan.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.sortout.adapter.BindBluetoothPrinterAdapter;
import com.alrinor.bravanix.module.sortout.view.utils.DeviceConnFactoryManager;
import com.alrinor.bravanix.utils.OnItemClickListener;

import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.SpUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定蓝牙标签打印机：列出已配对和搜索到的设备，点选连接到打印槽 0（分拣标签都打到这台），再点已连接的一台断开
 */
public class BindBluetoothPrintActivity extends BaseOAActivity implements OnItemClickListener<BluetoothDevice> {

    /**
     * Preference key under which the address of the last successfully connected printer is saved.
     */
    public static final String SP_PRINT_ADDRESS = "sp_print_address";

    /**
     * Index into DeviceConnFactoryManager's manager array, used both for the connection check and
     * for new connections.
     */
    private static final int PRINTER_ID = 0;

    private RecyclerView mRecyclerView;
    private TextView mTvEmpty;
    private BindBluetoothPrinterAdapter mAdapter;
    private final List<BluetoothDevice> mDevices = new ArrayList<>();
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Guards releaseOnDestory, because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private boolean isReceiverRegistered;

    private final BroadcastReceiver mDiscoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ACTION_FOUND arrives for each device the scan reports. The finished broadcast only
            // refreshes the empty hint, since addDevice has already kept the list current.
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                addDevice((BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                updateEmptyHint();
            }
        }
    };

    @Override
    public void initParmers() {
        // This is null on hardware without Bluetooth; searchDevices, connect and releaseOnDestory
        // each check for that.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_bind_bluetooth_print);
        mRecyclerView = findViewById(R.id.rv_bluetooth_print);
        mTvEmpty = findViewById(R.id.tv_bluetooth_print_empty);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BindBluetoothPrinterAdapter(this, this);
        mRecyclerView.setAdapter(mAdapter);
        Topbar topbar = getTopbar();
        if (topbar != null) {
            // The topbar's second control reruns the whole search, for example after Bluetooth has
            // been switched on.
            topbar.setOnControlTwoListener(new Topbar.OnControlTwoListener() {
                @Override
                public void onControlTwoListener() {
                    searchDevices();
                }
            });
        }
    }

    @Override
    public void initValues() {
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Registered before the first search, so every ACTION_FOUND broadcast of that scan reaches
        // the receiver.
        registerReceiver(mDiscoveryReceiver, filter);
        isReceiverRegistered = true;
        searchDevices();
    }

    /**
     * Lists the paired devices (the connected printer among them), then scans for more.
     */
    private void searchDevices() {
        if (mBluetoothAdapter == null) {
            T.showShort(this, "设备不支持蓝牙");
            updateEmptyHint();
            return;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            // Asks the system to switch Bluetooth on and returns without waiting for the answer;
            // the device list is left untouched.
            startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            updateEmptyHint();
            return;
        }
        // Clearing first drops devices found by earlier scans; they reappear only if they are
        // bonded or the new scan reports them again.
        mDevices.clear();
        try {
            if (mBluetoothAdapter.getBondedDevices() != null) {
                mDevices.addAll(mBluetoothAdapter.getBondedDevices());
            }
            // Any running scan is cancelled first, so each search starts a fresh discovery.
            if (mBluetoothAdapter.isDiscovering()) {
                mBluetoothAdapter.cancelDiscovery();
            }
            mBluetoothAdapter.startDiscovery();
        } catch (SecurityException e) {
            T.showShort(this, "请手动打开蓝牙权限!");
        }
        mAdapter.setList(mDevices);
        updateEmptyHint();
    }

    private void addDevice(BluetoothDevice device) {
        if (device == null) return;
        // A linear search by MAC address keeps each device once, so a bonded device, or one
        // reported twice during discovery, is not added again.
        for (BluetoothDevice known : mDevices) {
            if (known.getAddress().equals(device.getAddress())) return;
        }
        mDevices.add(device);
        mAdapter.setList(mDevices);
        updateEmptyHint();
    }

    private void updateEmptyHint() {
        if (mTvEmpty != null) {
            mTvEmpty.setVisibility(mDevices.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onItemClickLister(View view, int pos, final BluetoothDevice device) {
        DeviceConnFactoryManager manager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[PRINTER_ID];
        // Disconnect is offered only when slot 0 is connected and its MAC matches the tapped
        // device. Any other tap starts a connection, including a tap on a different device while
        // one is connected.
        if (manager != null && manager.getConnState() && device.getAddress().equals(manager.getMacAddress())) {
            DialogUtils.showNormalDialog(this, "确定要断开打印机吗?", new DialogUtils.OnButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {
                    // The slot is read again at confirm time, because the connection may have
                    // changed while the dialog was open.
                    DeviceConnFactoryManager current = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[PRINTER_ID];
                    if (current != null) current.closePort();
                    mAdapter.setList(mDevices);
                }
            });
        } else {
            connect(pos, device);
        }
    }

    /**
     * Connects on a worker thread; the row shows "连接中" until the answer comes back.
     */
    private void connect(int pos, final BluetoothDevice device) {
        // The range check skips the row update when the position no longer fits the adapter's
        // list.
        if (pos >= 0 && pos < mAdapter.getList().size()) {
            mAdapter.getList().get(pos).setState(BindBluetoothPrinterAdapter.CONNECTING);
            mAdapter.notifyItemChanged(pos);
        }
        // Discovery is stopped before connecting, because an ongoing scan slows Bluetooth
        // connection attempts.
        if (mBluetoothAdapter != null && mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        final DeviceConnFactoryManager manager = new DeviceConnFactoryManager(PRINTER_ID, device.getAddress());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // openPort runs here, off the main thread, and its result comes back through
                // runOnUiThread, so the screen stays responsive while it waits.
                final boolean connected = manager.openPort();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips all UI work if the activity is closing, since the thread can
                        // finish after the user has left.
                        if (isFinishing()) return;
                        if (connected) {
                            // Only a successful connection overwrites the saved address; a failed
                            // attempt keeps the previous one.
                            SpUtils.getInstance().put(SP_PRINT_ADDRESS, device.getAddress());
                        }
                        T.showShort(BindBluetoothPrintActivity.this, connected ? "连接成功" : "连接失败");
                        mAdapter.setList(mDevices);
                    }
                });
            }
        }, "printer-connect").start();
    }

    @Override
    public void releaseOnDestory() {
        if (isReceiverRegistered) {
            unregisterReceiver(mDiscoveryReceiver);
            isReceiverRegistered = false;
        }
        if (mBluetoothAdapter != null) {
            // cancelDiscovery can throw SecurityException without permission; it is ignored so
            // teardown still completes.
            try {
                mBluetoothAdapter.cancelDiscovery();
            } catch (SecurityException ignored) {
            }
        }
    }

    @Override
    public void onClickable(int id) {
    }
}
