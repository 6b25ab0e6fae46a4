/*
 * Callback contract for the screen that creates a checkpoint. The add result and the result of
 * each lookup it needs (users, auto-check, checkpoint units, backtracking check, depot time,
 * depots for a user, template stores) arrive through a success method and a failure method taking
 * an ErrorMsg.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CPAddResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckBackTrackBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckpointUnit;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.DepotuseTimeResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.TemplateStore;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;

import common.bean.ErrorMsg;

import java.util.List;

public interface ICreateCPView {
    void onaddSuccessed(CPAddResponse response);

    void onaddFailed(ErrorMsg msg);

    void onGetUserSuccess(List<User> userList);

    void onGetUserFailed(ErrorMsg msg);

    /**
     * The auto-check result is typed only as Object, so an implementer must cast it before using
     * its fields.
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

    void ongetTemplateStoreSuccess(List<TemplateStore> data);

    void ongetTemplateStoreFailed(ErrorMsg msg);
}
