/*
 * Base activity for screens that read a Bluetooth scale. A subclass registers a change listener
 * with the shared SCMBlueToothManager through toRegistBlueReceive. The activity keeps that
 * listener and unregisters the same instance when releaseOnDestory runs. Helper methods report
 * whether the device is connected and classify the scale's state strings against the Contants
 * values.
 */
package com.alrinor.bravanix.module.newpurchasein;

import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.utils.bluetooth_device.SCMBlueToothManager;
import com.ixreno.mylibrary.outdevice.Contants;

public abstract class ReadBlueToothActivity extends BaseOAFragmentActivity {
    public int rssi;
    /**
     * Holds the listener from the latest toRegistBlueReceive call and stays null until one is
     * made; a second registration replaces it, so only the newest one is unregistered here.
     */
    SCMBlueToothManager.BlueToothChangeListenter mChangeListenter;

    @Override
    public void initValues() {
    }

    @Override
    public void releaseOnDestory() {
        toUnRegistBlueReceive("Append");
    }

    /**
     * 取消注册
     */
    public void toUnRegistBlueReceive(String flag) {
        SCMBlueToothManager.getInstance().toUnRegistBlueReceive(mChangeListenter);
    }

    /**
     * 注册广播
     */
    public void toRegistBlueReceive(String flag, SCMBlueToothManager.BlueToothChangeListenter changeListenter) {
        // Stored before registering so that releaseOnDestory later removes the same listener
        // instance.
        this.mChangeListenter = changeListenter;
        SCMBlueToothManager.getInstance().toRegistBlueReceive(this, changeListenter);
    }

    /**
     * 判断蓝牙连接状态。
     */
    public boolean isBlueConnected() {
        return SCMBlueToothManager.getInstance().isBlueConnected();
    }

    /**
     * 超出
     */
    public boolean isOverLoad(String weightState) {
        // Every state check calls equals on the Contants value, so a null state string simply
        // gives false instead of throwing.
        return Contants.STATE_DEVICE__OVERLOAD.equals(weightState);
    }

    /**
     * 正在启动
     */
    public boolean isStarting(String weightState) {
        return Contants.STATE_DEVICE__START.equals(weightState);
    }

    /**
     * 休眠
     */
    public boolean isStdby(String weightState) {
        return Contants.STATE_DEVICE__STDBY.equals(weightState);
    }

    /**
     * 蓝牙休眠
     */
    public boolean isDormant(String deviceState) {
        return Contants.STATE_DEVICE_DORMANT.equals(deviceState);
    }

    /**
     * 正常工作
     */
    public boolean isWorking(String weightState) {
        return Contants.STATE_DEVICE_DEFAULT.equals(weightState);
    }

}
