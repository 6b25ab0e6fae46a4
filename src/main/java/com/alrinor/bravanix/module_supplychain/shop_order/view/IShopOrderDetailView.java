package com.alrinor.bravanix.module_supplychain.shop_order.view;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.CheckAuditDataResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;

import common.bean.ErrorMsg;

import java.util.List;

/**
 * @描述: 订货申请单
 */

public interface IShopOrderDetailView {
    /**
     * 删除商品成功返回的数据
     *
     * @param postion 
     */
    void ondelItemSuccess(int postion);

    /**
     * 删除商品失败
     *
     * @param errorMsg
     */
    void ondelItemFailed(ErrorMsg errorMsg);

    /**
     * 检查可用数据
     *
     */
    void oncheckinvoiceSuccess();

    /**
     * 检查可用数据失败
     *
     * @param errorMsg
     */
    void oncheckinvoiceFailed(ErrorMsg errorMsg);

    /**
     * 作废单据成功
     *
     */
    void oninvalidinvoiceSuccess();

    /**
     * 作废单据失败
     *
     * @param errorMsg
     */
    void oninvalidinvoiceFailed(ErrorMsg errorMsg);

    /**
     * 获取详情列表成功
     *
     * @param goods
     * @param total
     */
    void onlistitemSuccess(List<Goods> goods, int total);

    /**
     * 获取单据列表失败
     *
     * @param errorMsg
     */
    void onlistitemFailed(ErrorMsg errorMsg);
    /**
     * 根据商品id,获取配货仓
     *
     * @param depots
     */
    void ongetDepotByUserSuccess(List<Depot> depots, int position, Goods good);
    /**
     * 根据商品id,获取配货仓失败
     *
     */
    void ongetDepotByUserFailed(ErrorMsg errorMsg);
    /**
     * 编辑商品成功
     *
     */
    void onedititemSuccess();

    /**
     * 编辑商品失败
     *
     * @param errorMsg
     */
    void onedititemFailed(ErrorMsg errorMsg);
    /**
     * 锁仓失败
     */
    void onLockFailed(ErrorMsg errorMsg);

    /**
     * 锁仓失败
     *
     * @param lockResponse
     */
    void onLockFailed(LockResponse lockResponse);
    /**
     * 锁仓成功
     *
     * @param lockResponse
     */
    void onLockSuccessed(LockResponse lockResponse,boolean update);

    /**
     * 检查可用数据成功
     *
     */
    void oncheckAuditDataSuccess();

    /**
     * 检查可用数据失败
     */
    void oncheckAuditDataFailed(ErrorMsg errorMsg);

    /**
     * 检查可用数据失败
     *
     * @param checkAuditDataResponse
     */
    void oncheckAuditDataFailed(CheckAuditDataResponse checkAuditDataResponse);
}
