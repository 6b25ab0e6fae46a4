/*
 * Callbacks for a sorting and weighing screen. They cover three things: changes to the heap-up
 * list, scale events reported through the blue* methods, and the results of loading or saving
 * round settings. Every settings request reports through exactly one success method and one
 * failure method, and the failure method carries an ErrorMsg.
 */
package com.alrinor.bravanix.module.sortout.view;

import com.alrinor.bravanix.module.sortout.bean.SettingsDefaultRoundApiBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.List;

public interface ISortWeightPresenter {
    void clearHeapUp();

    void insetHeapUpItem(String Weight);

    /**
     * Removes the entry at index i of the heap-up list.
     */
    void removeHeapUpItem(int i);

    /**
     * Hands over the complete list at once, whereas the two methods above change a single entry.
     */
    void updateHeapUp(ArrayList<String> heapUpLists);

    void blueStatus(String status);

    /**
     * isChage and voltage arrive together in one call, and voltage is a boxed Double rather than a
     * primitive.
     */
    void blueVoltage(boolean isChage, Double voltage);

    void blueReceiveRssi(int rssi);

    void blueReceiveUnit(String unit);

    /**
     * The raw frame, the weight read from it and its unit come in together from one scale reading.
     */
    void blueReceiveWeight(String data, String weight, String unit);

    void blueReceivePeel(String peel);

    /**
     * Reports whether the peel command got a successful response, together with a status string.
     */
    void blueSetPeelStatus(boolean responseSuccess, String status);

    void blueReceiveIsStable(boolean isStabled);

    void onGetDefaultRoundSettingsSuccess(SettingsDefaultRoundApiBean data);

    void onGetDefaultRoundSettingsFailed(ErrorMsg errorMsg);

    /**
     * Gives the full list of rounds, which is what PopupWindowRound displays.
     */
    void onGetRoundSettingsSuccess(List<SettingsRoundBean> data);

    void onGetRoundSettingsFailed(ErrorMsg errorMsg);

    void onSetDefaultRoundSettingsSuccess(String data);

    void onSetDefaultRoundSettingsFailed(ErrorMsg errorMsg);
}
