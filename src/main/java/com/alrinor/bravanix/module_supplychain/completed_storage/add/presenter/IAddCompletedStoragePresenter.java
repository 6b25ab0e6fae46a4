/*
 * Declares the operations the add-completed-storage view calls: submit the form, load warehouses,
 * managers and collected goods, and turn the goods list into the request string. The
 * implementation in this package returns that string as one JSON array.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add.presenter;

import com.alrinor.bravanix.base.IBasePresenter;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;

import java.util.List;

public interface IAddCompletedStoragePresenter extends IBasePresenter {

    void addCompletedStorage(String storageId,
                             String processWarehouseId,
                             String produceDate,
                             String managerId,
                             String goods,
                             String remark);

    void fetchProcessingWarehouse(int warehouseType);

    void fetchWarehouseManager(int lsid);

    /**
     * 将原始货品列表，拆分为 货品列表和组合列表
     */
    String totalGoodsListSplitToGoodsAndGroupList(List<GoodsBean> goodsBeanList);

    void fetchCollectGoods(int storageType);
}
