/*
 * Backs a weighing screen: it relays Bluetooth scale events to the view, keeps running totals of
 * entered weights and peel values, and loads or saves rounding settings through SCMAPIUtil. The
 * heap list and heapUpSumValue are changed together by addSumArrayItem, removeSumArrayItem and
 * clearSumArray, while the peel total is kept only as a number with no list. receviveBleData must
 * run before scale events reach the view, and unReceiveBleData later detaches the same listener
 * object. Network results and scale events arrive through callbacks that call straight into the
 * view held since construction.
 */
package com.alrinor.bravanix.module.sortout.presenter;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.bean.SettingsDefaultRoundApiBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundApiBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;
import com.alrinor.bravanix.module.sortout.view.ISortWeightPresenter;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.bluetooth_device.SCMBlueToothManager;
import com.ixreno.mylibrary.manager.VisBle;
import com.ixreno.mylibrary.outdevice.SwitchUtils;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SortWeightPresenter{

    /**
     * Shared singleton; the presenter registers and unregisters receiveCallback on it.
     */
    private final SCMBlueToothManager mBleManager;
    private ISortWeightPresenter iView;
    private double heapUpSumValue;
    private double peelUpSumValue;
    /**
     * Entered weight strings in the order added; duplicates are allowed, and a removal drops the
     * first equal string.
     */
    private ArrayList<String> heapUpSums;

    private int rssi;

    public SortWeightPresenter(ISortWeightPresenter sortWeightView) {
        this.iView = sortWeightView;
        mBleManager = SCMBlueToothManager.getInstance();
        heapUpSums = new ArrayList<>();
    }

    public BluetoothDevice getConnectedBleDevice() {
        return VisBle.getInstance().getConnectDevice();
    }

    public void receviveBleData() {
        // The view is cast to find a host Activity, so a view that is neither an Activity nor a
        // Fragment is never registered, and a Fragment must be attached, since getActivity()
        // returns null otherwise.
        if (iView instanceof Activity) {
            mBleManager.toRegistBlueReceive((Activity) iView, receiveCallback);
        } else if (iView instanceof Fragment) {
            mBleManager.toRegistBlueReceive(((Fragment) iView).getActivity(), receiveCallback);
        }
    }

    public void unReceiveBleData() {
        // This matches the earlier registration because receiveCallback is a single field
        // instance, the same object passed to toRegistBlueReceive.
        mBleManager.toUnRegistBlueReceive(receiveCallback);
    }

    public void sweepPeel() {
        SwitchUtils.set_peel(null);
    }

    public void sweepNumPeel(String number) {
        SwitchUtils.set_zhipi(number);
    }

    public String addSumArrayItem(String data) {
        // Empty input changes nothing and returns the current total through Double.toString, so a
        // zero total comes back as "0.0" rather than in the NumberUtils format used below.
        if (TextUtils.isEmpty(data)) {
            return Double.toString(heapUpSumValue);
        }
        // ArrayList.add always returns true, so the view always gets the new item first and then
        // the whole list.
        boolean addSuccess = heapUpSums.add(data);
        if (addSuccess) {
            iView.insetHeapUpItem(data);
            iView.updateHeapUp(heapUpSums);
        }
        // Non-numeric text is still listed but counts as 0 here; for example a total of 2 plus
        // "0.5" gives 2.5, which is then passed through NumberUtils.deletZeroAndDot for display.
        heapUpSumValue = BigDecimalUtils.add(heapUpSumValue, getDoubleValue(data));
        return NumberUtils.deletZeroAndDot(heapUpSumValue);
    }
    public String addSumPeelArrayItem(String data) {
        if (TextUtils.isEmpty(data)) {
            return Double.toString(peelUpSumValue);
        }
        // Peel values only adjust their own total; nothing is stored in a list or sent to the
        // view.
        peelUpSumValue = BigDecimalUtils.add(peelUpSumValue, getDoubleValue(data));
        return NumberUtils.deletZeroAndDot(peelUpSumValue);
    }

    public String removeSumArrayItem(String data, int position) {
        if (TextUtils.isEmpty(data)) {
            return Double.toString(heapUpSumValue);
        }
        // The view is refreshed only when an equal string was in the list; the subtraction below
        // runs in both cases.
        boolean removeSuccess = heapUpSums.remove(data);
        if (removeSuccess) {
            iView.updateHeapUp(heapUpSums);
        }
        heapUpSumValue = BigDecimalUtils.sub(heapUpSumValue, getDoubleValue(data));
        return NumberUtils.deletZeroAndDot(heapUpSumValue);
    }
    public String removeSumPeelArrayItem(String data, int position) {
        if (TextUtils.isEmpty(data)) {
            return Double.toString(peelUpSumValue);
        }
        peelUpSumValue = BigDecimalUtils.sub(peelUpSumValue, getDoubleValue(data));
        return NumberUtils.deletZeroAndDot(peelUpSumValue);
    }

    /**
     * Resets the list and both totals together so they stay in step, then tells the view to clear
     * its display.
     */
    public void clearSumArray() {
        heapUpSums.clear();
        heapUpSumValue = 0;
        peelUpSumValue = 0;
        iView.clearHeapUp();
    }

    public ArrayList<String> getSumArray() {
        // Returns the live list, not a copy; changing it from outside does not update
        // heapUpSumValue.
        return heapUpSums;
    }

    public double getSumValue() {
        return heapUpSumValue;
    }

    /**
     * Turns blank text, or text that NumberUtils.isNumber rejects, into 0, so such entries add or
     * remove nothing from a total.
     */
    private double getDoubleValue(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        } else {
            if (NumberUtils.isNumber(str)) {
                return Double.parseDouble(str);
            } else {
                return 0;
            }
        }
    }

    /**
     * Sends org_id under the key lsid and, on success, builds six SettingsRoundBean rows, each
     * pairing a localized label from the context's resources with the matching value from the
     * response and a fixed key string, in the order down, downTen, up, upTen, round, roundTen.
     */
    public void getRoundSettings(final Context context, String org_id) {
        Map<String, String> params = new HashMap<>();
        params.put("lsid", org_id);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().getRoundSettings(params), new SCMAPIUtil.NetCallback<SettingsRoundApiBean>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetRoundSettingsFailed(msg);
            }

            @Override
            public void onSuccessed(SettingsRoundApiBean result, int totalSize) {
                List<SettingsRoundBean> list = new ArrayList<>(4);
                list.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_down),result.getDown(),"down"));
                list.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_down_deciles),result.getDownTen(),"downTen"));
                list.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_up),result.getUp(),"up"));
                list.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_up_deciles),result.getUpTen(),"upTen"));
                list.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_round_deciles),result.getRound(),"round"));
                list.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_roundten_deciles),result.getRoundTen(),"roundTen"));
                iView.onGetRoundSettingsSuccess(list);
            }
        });
    }

    public void getDefaultRound(){
        SCMAPIUtil.getInstance()
                .request(SCMAPIUtil.getInstance().getApiService().getDefaultRoundSettings(), new SCMAPIUtil.NetCallback<SettingsDefaultRoundApiBean>() {
                    @Override
                    public void onFailed(ErrorMsg msg) {
                        iView.onGetDefaultRoundSettingsFailed(msg);
                    }

                    @Override
                    public void onSuccessed(SettingsDefaultRoundApiBean result, int totalSize) {
                        iView.onGetDefaultRoundSettingsSuccess(result);
                    }
                });
    }

    public void setDefaultRound(final String key){
        // Only null is rejected here; an empty key is still sent under the map key default.
        if (key == null) {
            iView.onSetDefaultRoundSettingsFailed(new ErrorMsg("default round key can not be null!"));
            return;
        }
        HashMap<String, String> map = new HashMap<>(1);
        map.put("default", key);
        SCMAPIUtil.getInstance()
                .request(SCMAPIUtil.getInstance().getApiService().setDefaultRoundSettings(map), new SCMAPIUtil.NetCallback<Object>() {
                    @Override
                    public void onFailed(ErrorMsg msg) {
                        iView.onSetDefaultRoundSettingsFailed(msg);
                    }

                    @Override
                    public void onSuccessed(Object result, int totalSize) {
                        // Reports back the key that was sent, since the response body is not read.
                        iView.onSetDefaultRoundSettingsSuccess(key);
                    }
                });
    }

    //*************************************************************************************//
    //*********************************** BlueTooth Listener ******************************//
    //*************************************************************************************//

    private SCMBlueToothManager.BlueToothChangeListenter receiveCallback = new SCMBlueToothManager.BlueToothChangeListenter() {

        // Each listener method passes its event to the view unchanged; the listener is held in a
        // field so the same instance can later be unregistered.
        @Override
        public void blueReceiveWeight(String data, String weight, String unit) {
            iView.blueReceiveWeight(data, weight, unit);
        }

        @Override
        public void blueReceivePeel(String peel) {
            iView.blueReceivePeel(peel);
        }

        @Override
        public void blueReceiveUnit(String unit) {
            iView.blueReceiveUnit(unit);
        }

        @Override
        public void blueReceiveIsStable(boolean stable) {
            iView.blueReceiveIsStable(stable);
        }

        @Override
        public void blueSetPeelStatus(boolean success, String status) {
            iView.blueSetPeelStatus(success, status);
        }

        @Override
        public void blueReceiveRssi(int rssi) {
            // Stores the latest signal strength in the presenter before passing it on to the view.
            SortWeightPresenter.this.rssi = rssi;
            iView.blueReceiveRssi(rssi);
        }

        @Override
        public void blueStatus(String status) {
            iView.blueStatus(status);
        }

        @Override
        public void blueVoltage(boolean isChage, Double voltage) {
            iView.blueVoltage(isChage, voltage);
        }
    };
}
