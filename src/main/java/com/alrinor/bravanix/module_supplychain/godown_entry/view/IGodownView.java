/*
 * Receives the depot list and the godown manager list as separate success/fail pairs;
 * ScanningGodownEntryBillActivity implements it and fills its selectors from each success.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownManager;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.ProcessDepotBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface IGodownView {

    void onGetDepotSuccess(List<ProcessDepotBean> depotBeanList);
    void onGetDepotFailed(ErrorMsg errorMsg);
    void onGetGodownManagerSuccess(List<GodownManager> godownManagerList);
    void onGetGodownManagerFailed(ErrorMsg errorMsg);

}
