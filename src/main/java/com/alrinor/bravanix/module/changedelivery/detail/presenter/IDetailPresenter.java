package com.alrinor.bravanix.module.changedelivery.detail.presenter;

import com.alrinor.bravanix.base.IBasePresenter;

/**
 * 详情P
 */

public interface IDetailPresenter extends IBasePresenter {

    /**
     * 获取订单信息列表
     * @param type  订单类型
     * @param appid 订单id
     */
    void fetchDetailData(String type, String appid);

    /**
     *  更新商品信息
     * @param laciid    申请货物id
     * @param amount    数量
     * @param lgid      货品id
     * @param icomment  原因
     * @param editamount 修改数量
     */
    void updateOrderDetail(String laciid, String amount, String lgid, String icomment, String editamount);

    /**
     * 获取仓占用
     * @param branchId 仓库id
     */
    void fetchProcessingWarehouse(int branchId);

    /**
     * 查看后勤
     * @param warehouseId   仓库id
     */
    void fetchWarehouseManager(int warehouseId);

    /**
     * 更新商品信息
     * @param orderId 订单id
     * @param json 商品信息json字符串
     */
    void updateDeliveryChangeGoods(String orderId, String json);

    /**
     * 删除订单信息
     * @param orderId
     * @param goodsId
     */
    void removeDeliveryChangeGoods(String orderId, String goodsId);

    /**
     * 废弃订单信息
     * @param orderId
     */
    void discardDeliveryChangeOrder(String orderId);

    /**
     * 审核订单信息
     * @param orderId
     */
    void reviewDeliveryChangeOrder(String orderId);


}
