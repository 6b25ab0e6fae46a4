package com.alrinor.bravanix.module_supplychain.completed_storage.detail.presenter;

import com.alrinor.bravanix.base.IBasePresenter;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Actions for the completed-storage detail screen. Results are delivered through the view, not
 * through return values.
 */
public interface ICompletedStorageDetailPresenter extends IBasePresenter {

    void fetchCompletedStorageDetail(String lpcoid, String searchText);

    /**
     * Sends a row's new amount and comment; the arguments are passed on in this order.
     */
    void updateCompletedStorage(String lpcoiid, String amount, String comment);

    void removeCompletedStorage(String dataId);

    /**
     * 废弃加工入库单
     * @param dataId
     */
    void discardCompletedStorageOrder(String dataId);

    /**
     * 审核加工入库单
     * @param dataId
     */
    void reviewCompletedStorageOrder(String dataId);


    /**
     * 根据仓库类型获取加工仓库列表
     * @param warehouseType
     */
    void fetchProcessingWarehouse(int warehouseType);

    /**
     * 根据仓库id 获取跟随仓库管理员
     * @param shid
     */
    void fetchWarehouseManager(int shid);

    /**
     * 更新加工入库单详情
     * @param lpcoid
     * @param ldid
     * @param ouid
     * @param depotInTime
     * @param comment
     */
    void updateCompletedStorageDetail(String lpcoid, String ldid, String ouid, String depotInTime, String comment);

    /**
     * 按商品id去重后转换为商品列表
     * @param data
     * @return
     */
    ArrayList<GoodsBean> convertGoodList(List<CompletedStorageDetailBean> data);

    /**
     * Unlike convertGoodList, this keeps one entry per row, in reversed order, and carries the
     * group and amount.
     */
    ArrayList<GoodsBean> convertGoodAndGroupList(List<CompletedStorageDetailBean> datas);
}
