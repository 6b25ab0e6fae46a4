/*
 * Callback contract for a pre-checkpoint detail screen. Store lists, item deletion, paged item
 * listing, depot time, adding items, users, adding the checkpoint and offline upload each report a
 * success and an ErrorMsg failure, while offline-data retrieval reports only success.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import com.alrinor.bravanix.module_supplychain.checkpoint.bean.AddItemResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.DepotuseTimeResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.PreCheckPointDetailResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.StoreageStore;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.TemplateStore;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.UploadOfflineResult;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;

import common.bean.ErrorMsg;

import java.util.List;

public interface IPreCheckPointDetailView {
    void ongetTemplateStoreSuccess(List<TemplateStore> data);

    void ongetTemplateStoreFailed(ErrorMsg msg);

    void ongetStoreageStoreSuccess(List<StoreageStore> data);

    void ongetStoreageStoreFailed(ErrorMsg msg);

    /**
     * Success identifies the deleted item by its position rather than passing the item itself.
     */
    void ondelItemSuccess(int position);

    void ondelItemFailed(ErrorMsg msg);

    void onlistItemNSuccess(List<PreCheckPointDetailResponse> data, int totalNum);

    void onlistItemNFailed(ErrorMsg msg);

    /**
     * Besides the depot time, the success call carries a flag telling the implementer whether to
     * hide the speed-dial function.
     */
    void getDepotuseTimeSuccess(DepotuseTimeResponse response, boolean needHideSpeedDialFunction);

    void getDepotuseTimeFailed(ErrorMsg msg);

    void onaddItemSuccessed(AddItemResponse response);

    void onaddItemFailed(ErrorMsg msg);

    void onGetUserSuccess(List<User> userList);

    void onGetUserFailed(ErrorMsg msg);

    void onaddCheckpointFailed(ErrorMsg msg);

    void onaddCheckpointSuccess();

    /**
     * Here the upload type is a String named preType, not the int used by ICheckPointList_View.
     */
    void onUploadOfflineSuccess(UploadOfflineResult uploadOfflineResult, String preType);

    void onUploadOfflineFail(UploadOfflineResult uploadOfflineResult, String preType);

    void onUploadOfflineFail(ErrorMsg msg);

    void onGetOfflineSuccess();
}
