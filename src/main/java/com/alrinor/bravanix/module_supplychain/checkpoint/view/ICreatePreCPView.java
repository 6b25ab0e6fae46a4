/*
 * Callback contract for creating a pre-checkpoint. It has the same add, auto-check,
 * checkpoint-unit, backtracking, depot-time and depot-by-user callbacks as ICreateCPView, with no
 * user or template-store lookups, and it names the add callbacks onAddSuccess and onAddFailed.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CPAddResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckBackTrackBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckpointUnit;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.DepotuseTimeResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;

import common.bean.ErrorMsg;

import java.util.List;

public interface ICreatePreCPView {
    void onAddSuccess(CPAddResponse response);

    void onAddFailed(ErrorMsg msg);

    /**
     * As in ICreateCPView, the auto-check payload is an untyped Object.
     */
    void onAutoCheckSuccess(Object data);

    void onAutoCheckFailed(ErrorMsg msg);

    void getCheckpointUnitSuccess(List<CheckpointUnit> checkpointUnits);

    void getCheckpointUnitFailed(ErrorMsg msg);

    void onCheckBackTrackingSuccess(CheckBackTrackBean data);

    void onCheckBackTrackingFailed(ErrorMsg msg);

    void getDepotuseTimeSuccess(DepotuseTimeResponse response);

    void getDepotuseTimeFailed(ErrorMsg msg);

    void onGetDepotByUserSuccess(List<Depot> response);

    void onGetDepotByUserFailed(ErrorMsg msg);
}
