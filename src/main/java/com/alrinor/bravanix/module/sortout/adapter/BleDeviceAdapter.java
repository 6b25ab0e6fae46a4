/*
 * Shows Bluetooth devices in a BaseQuickAdapter list and highlights the row whose address matches
 * the device currently held by the SCMBlueToothManager singleton. convert decides per row whether
 * it matches. updateUI then paints the name and status red with a "bound" label for a match, or
 * black with an "unbound" label otherwise.
 */
package com.alrinor.bravanix.module.sortout.adapter;

import android.bluetooth.BluetoothDevice;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.core.utils.LogUtils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.utils.bluetooth_device.SCMBlueToothManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BleDeviceAdapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {

    public BleDeviceAdapter(@LayoutRes int layoutResId, @Nullable List<BluetoothDevice> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BluetoothDevice item) {
        // The bound device is read again on every bind. A change in the manager therefore shows
        // only after the rows are rebound.
        BluetoothDevice bluetoothDevice = SCMBlueToothManager.getInstance().getBluetoothDevice();
        // The addresses are compared as strings. No device held by the manager means no row is
        // highlighted.
        if (bluetoothDevice != null && bluetoothDevice.getAddress().equals(item.getAddress())) {
            updateUI(helper, item.getName(), true);
        } else {
            updateUI(helper, item.getName(), false);
        }
        LogUtils.debugInfo("ble address ---> " + item.getAddress());
    }

    /**
     * 更新UI
     */
    private void updateUI(BaseViewHolder helper, String name, boolean hasAddress) {
        // hasAddress is true only for the matched row. It sets both text colours and picks the
        // status label.
        TextView bleNameText = helper.getView(R.id.tv_device_name);
        TextView bleStatusText = helper.getView(R.id.tv_device_status);
        bleNameText.setText(name);
        bleNameText.setTextColor(hasAddress ? Color.RED : Color.BLACK);
        bleStatusText.setTextColor(hasAddress ? Color.RED : Color.BLACK);
        bleStatusText.setText(hasAddress ? "已绑定" : "未绑定");
    }

}
