/*
 * Adds the sweep screen's three requests to the base presenter lifecycle; the tray check also
 * carries the scanned tray code so it can be handed back.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep.presenter;

import com.alrinor.bravanix.base.IBasePresenter;

public interface ISweepPresenter extends IBasePresenter {
    /**
     * 获取到货日期
     */
    void fetchArrivalDate(String lsid);

    /**
     * 获取所有的码数据
     */
    void fetchAllCodeData(String lsid);

    /**
     * 检查托盘正确性。
     */
    void checkTrayLegitimate(String lstid, String trayCode);
}
