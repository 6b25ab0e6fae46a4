/*
 * Declares the completed-storage data operations; each one reports its result asynchronously
 * through a typed listener instead of returning a value.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add.data;

import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.ManagerWarehouse;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.ProcessWarehouse;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsResponseBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface IAddCompletedStorageDataSource {

    /**
     * T is the type of the response payload; a failure arrives as an ErrorMsg instead of a thrown
     * exception.
     */
    interface OnAddCompletedStorageListener<T>{

        void onSucceed(T data);

        void onFailure(ErrorMsg errorMsg);
    }

    /**
     * Takes a raw listener, so the type of its payload is not checked.
     */
    void addCompletedStorage(String uid, String lpldId, String depotInTime, String ouid, String goodsData, String comment, OnAddCompletedStorageListener listener);

    void fetchProcessingWarehouse(int depotatitr,OnAddCompletedStorageListener<List<ProcessWarehouse>> listener);

    void fetchWarehouseManager(int id,OnAddCompletedStorageListener<List<ManagerWarehouse>> listener);

    void fetchCollectGoods(int id,OnAddCompletedStorageListener<GoodsResponseBean> listener);
}
