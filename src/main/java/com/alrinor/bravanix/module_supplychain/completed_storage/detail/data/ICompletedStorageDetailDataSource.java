/*
 * Defines the data operations behind the completed-storage detail screen. They load an order's
 * goods rows, change or remove one row, discard or review a whole order, and load processing
 * warehouses and warehouse managers. Each operation reports through a listener type that belongs
 * to the list or add data source, not through return values.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.detail.data;

import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.IAddCompletedStorageDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.ManagerWarehouse;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.ProcessWarehouse;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.ICompletedStorageListDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageDetailBean;

import java.util.List;

/**
 * 成品入库详情数据源接口定义
 *
 */

public interface ICompletedStorageDetailDataSource {

    /**
     * 获取商品列表数据
     *
     * @param id
     * @param searchContent
     * @param listener
     */
    void fetchCompletedStorageDetail(String id, String searchContent, ICompletedStorageListDataSource.OnCompletedStorageListener<List<CompletedStorageDetailBean>> listener);

    /**
     * The id is a single goods row's id, and amount is a string passed through unchanged. The
     * outcome arrives only through the listener.
     */
    void updateCompletedStorage(String id, String amount, String comment, ICompletedStorageListDataSource.OnCompletedStorageListener listener);

    /**
     * Takes the same row-level id as updateCompletedStorage.
     */
    void removeCompletedStorage(String id, ICompletedStorageListDataSource.OnCompletedStorageListener listener);

    /**
     * 废弃入库单
     *
     * @param id
     * @param listener
     */
    void discardCompletedStorageOrder(String id, ICompletedStorageListDataSource.OnCompletedStorageListener listener);


    /**
     * Takes the order id, as discardCompletedStorageOrder does, and reports through the same
     * listener type.
     */
    void reviewCompletedStorageOrder(String id, ICompletedStorageListDataSource.OnCompletedStorageListener listener);


    /**
     * The shown implementation sends no warehouse-attribute filter when storageType is 0.
     */
    void fetchProcessingWarehouse(int storageType, IAddCompletedStorageDataSource.OnAddCompletedStorageListener<List<ProcessWarehouse>> listener);

    /**
     * 获取仓库管理人员列表数据
     */
    void fetchWarehouseManager(int lsid, IAddCompletedStorageDataSource.OnAddCompletedStorageListener<List<ManagerWarehouse>> listener);


    /**
     * 确认验收之前，更新验收信息列表
     *
     * @param id
     * @param ldid
     * @param ouid
     * @param depotintime
     * @param comment
     * @param listener
     */
    void updateCompletedStorageDetail(String id, String ldid, String ouid, String depotintime, String comment, ICompletedStorageListDataSource.OnCompletedStorageListener listener);
}
