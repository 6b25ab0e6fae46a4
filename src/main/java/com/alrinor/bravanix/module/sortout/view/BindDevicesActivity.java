/*
 * Lists nearby Bluetooth devices so the user can bind or unbind one, acting as the view half of
 * BinddevicesPresenter: the presenter scans and connects, and reports back through the
 * IBinddevicesPresenterView callbacks implemented here. initViews asks the presenter for
 * permissions, and onResume, the pull-to-refresh gesture and the refresh row all call searchBle,
 * which rebuilds mDeviceList and starts a scan whose hits arrive in onScanning. Tapping the device
 * that SCMBlueToothManager reports as current offers to close it; tapping any other row offers to
 * connect to it. A successful connection stores the device name and address in SpUtils, and the
 * stored address, read back in initParmers, lets onScanning reconnect automatically when no device
 * is current.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.sortout.adapter.BleDeviceAdapter;
import com.alrinor.bravanix.module.sortout.presenter.BinddevicesPresenter;
import com.alrinor.bravanix.utils.bluetooth_device.SCMBlueToothManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.utils.AppUtils;
import common.utils.DialogUtils;
import common.utils.SpUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

public class BindDevicesActivity extends BaseOAActivity implements IBinddevicesPresenterView {
    /**
     * Key under which onSuccess saves the connected device's address and initParmers reads it
     * back.
     */
    public static final String SP_BLE_ADDRESS = "sp_ble_address";
    @BindView(R.id.sort_device_recv)
    RecyclerView mSortDeviceRecv;
    @BindView(R.id.sort_device_refresh)
    SwipeRefreshLayout mSortDeviceRefresh;
    protected BinddevicesPresenter mPresenter;
    protected BleDeviceAdapter mAdapter;
    /**
     * Backing list handed to mAdapter in initViews; it is changed in place and followed by a
     * notify call, so it must not be replaced by a new list afterwards.
     */
    protected List<BluetoothDevice> mDeviceList;
    /**
     * 其他权限
     */
    String[] permissins;
    /**
     * Must equal the code checked in onRequestPermissionsResult, or the grant results are ignored.
     */
    int MY_PERMISSION_REQUEST_CODE = 1;
    @BindView(R.id.sort_device_ll_fresh)
    LinearLayout mSortDeviceLlFresh;
    private BluetoothAdapter mMBluetoothAdapter;
    /**
     * Raised in onResume when no device is current and lowered after the first scan hit matching
     * mPre_address, so one raise leads to at most one automatic connect.
     */
    private boolean isAutoConnect;
    /**
     * Address of the last successful connection, compared with each scan hit while isAutoConnect
     * is set.
     */
    private String mPre_address;
    /**
     * SP 保存上次绑定的名字
     */
    private String SP_BLE_NAME = "sp_ble_name";


    @Override
    public void initParmers() {
        mPresenter = new BinddevicesPresenter(this);
        mDeviceList = new ArrayList<>();
        permissins = new String[]{Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        // Read only here, so an address saved by onSuccess during this screen's life is not picked
        // up until initParmers runs again.
        mPre_address = SpUtils.getInstance().get(SP_BLE_ADDRESS, "");

    }

    @Override
    public void initViews() {
        setContentView(R.layout.sort_activity_devieces);
        ButterKnife.bind(this);
        mSortDeviceRecv.setHasFixedSize(true);
        mSortDeviceRecv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BleDeviceAdapter(R.layout.sort_rec_item_devices, mDeviceList);
        mSortDeviceRecv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mSortDeviceRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                searchBle();
            }
        });

        // The outcome of this request comes back in onRequestPermissionsResult.
        mPresenter.requestPermission(this, MY_PERMISSION_REQUEST_CODE, permissins);


    }

    @Override
    public void releaseOnDestory() {

    }

    @OnClick({R.id.sort_device_ll_fresh})
    public void onClick() {
        searchBle();
    }

    /**
     * Rebuilds the list from scratch: the current device, if any, goes in first at index 0, which
     * showConfirmDialog_close relies on, and the scan then appends hits through onScanning. The
     * spinner stays on until onScanTimeEnd, an error callback, an item tap or onPause turns it
     * off.
     */
    protected void searchBle() {
        mSortDeviceRefresh.setRefreshing(true);
        mDeviceList.clear();
        BluetoothDevice bluetoothDevice = SCMBlueToothManager.getInstance().getBluetoothDevice();
        if (bluetoothDevice != null) mDeviceList.add(bluetoothDevice);
        mAdapter.notifyDataSetChanged();
        mPresenter.startScan();
    }

    BaseQuickAdapter.OnItemClickListener mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The scan and spinner are stopped before the confirm dialog opens, so no more rows
            // are added while it shows.
            mPresenter.stopScan();
            mSortDeviceRefresh.setRefreshing(false);
            BluetoothDevice bluetoothDevice = SCMBlueToothManager.getInstance().getBluetoothDevice();
            // Equality with the manager's current device picks unbind or bind; when no device is
            // current, equals(null) is false and every tap offers to connect.
            if (mDeviceList.get(position).equals(bluetoothDevice)) {
                showConfirmDialog_close("确定要解绑吗?");
            } else {
                showConfirmDialog_connect("确定要绑定吗?", position);

            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The default adapter is fetched once and cached; no adapter means the device has no
        // Bluetooth, and with Bluetooth switched off no scan is started here.
        if (SCMBlueToothManager.getInstance().getBluetoothDevice() == null) {
            isAutoConnect = true;
        }
        if (mMBluetoothAdapter == null)
            mMBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mMBluetoothAdapter == null) {
            blueToothDisable();
        } else if (mMBluetoothAdapter.isEnabled())
            searchBle();
    }

    @Override
    public void onPause() {
        super.onPause();
        mSortDeviceRefresh.setRefreshing(false);
    }

    @Override
    public void onScanTimeEnd() {
        mSortDeviceRefresh.setRefreshing(false);
        // The toast shows only on an empty list, which also means no current device was added by
        // searchBle.
        if (mDeviceList.size() == 0) {
            T.showShort(this, "未搜索到设备");
        }

    }

    @Override
    public void onScanning(BluetoothDevice result) {
        if (isAutoConnect) {
            // On a hit whose address equals the saved one, connect and lower the flag so later
            // hits from the same device do not connect again.
            if (result.getAddress().equals(mPre_address)) {
                mPresenter.connect(result);
                isAutoConnect = false;
            }
        }
        // contains uses BluetoothDevice.equals, which compares addresses, so repeated hits from
        // one device, including the current device added by searchBle, give a single row.
        if (!mDeviceList.contains(result)) {
            mDeviceList.add(result);
        }
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void blueToothDisable() {
        mSortDeviceRefresh.setRefreshing(false);
        T.showShort(this, "设备不支持蓝牙");
    }

    @Override
    public void bleDisable() {
        mSortDeviceRefresh.setRefreshing(false);
        T.showShort(this, "设备不支持ble蓝牙");
    }

    @Override
    public void openBlueTooth() {
        mSortDeviceRefresh.setRefreshing(false);
        startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
    }

    @Override
    public void onSuccess(BluetoothDevice data) {
        mAdapter.notifyDataSetChanged();
        // The saved address is what initParmers later reads into mPre_address.
        SpUtils.getInstance().put(SP_BLE_NAME, data.getName());
        SpUtils.getInstance().put(SP_BLE_ADDRESS, data.getAddress());
        // The toast appears only while this activity is on top.
        if (AppUtils.isTopActivity(this)) {
            T.showShort(this, "连接成功");
        }
    }

    @Override
    public void onFaild(Exception e) {
        if (AppUtils.isTopActivity(this)) {
            T.showShort(this, e.getMessage());
        }
    }


    @Override
    public void onDisconnect(boolean isActive) {
        mAdapter.notifyDataSetChanged();
        T.showShort(this, "连接断开");
    }

    @Override
    public void retryFaild() {
        T.showShort(this, "重连失败");
    }

    /**
     * 普通Dialog
     */
    private void showConfirmDialog_close(String message) {

        DialogUtils.showNormalDialog(this, message, new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                SCMBlueToothManager.getInstance().close();
                // Index 0 is the current device, as placed there by searchBle.
                mAdapter.remove(0);
                mAdapter.notifyItemChanged(0);
            }
        });
    }

    private void showConfirmDialog_connect(String message, final int position) {

        DialogUtils.showNormalDialog(this, message, new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                mPresenter.connect(mDeviceList.get(position));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult
            (int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            // The static flag starts true and drops to false at the first denied entry; an empty
            // grantResults array leaves it true.
            BinddevicesPresenter.isAllGranted = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {   //有权限没有通过
                    BinddevicesPresenter.isAllGranted = false;
                    break;
                }
            }
            if (!BinddevicesPresenter.isAllGranted) {
                // Only a toast is shown; nothing is requested again.
                openAppDetails();
            }
        }
    }

    /**
     * 提示用户手动打开权限
     */
    protected void openAppDetails() {
        T.showLong(this, "请手动打开权限!");

    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void initValues() {

    }



}
