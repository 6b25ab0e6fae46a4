package com.alrinor.bravanix.module_supplychain.shop_order.view;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.CheckAuditDataResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Invoice;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;

import common.bean.ErrorMsg;

import java.util.List;

/**
 * @描述: 订货申请单
 */

public interface IShopOrderList_View {
    /**
     * 获取单据列表成功
     *
     * @param ordersTotal 总数量
     */
    void onlistInvoiceSuccess(List<Invoice> orders, int ordersTotal);

    /**
     * 获取单据列表失败
     *
     * @param errorMsg
     */
    void onlistInvoiceFailed(ErrorMsg errorMsg);

    /**
     * 作废单据成功成功
     *
     */
    void oninvalidinvoiceSuccess();

    /**
     * 作废单据成功失败
     *
     * @param errorMsg
     */
    void oninvalidinvoiceFailed(ErrorMsg errorMsg);

    /**
     * 合并成功
     *
     */
    void onmergeSuccess();

    /**
     * 合单失败
     *
     * @param errorMsg
     */
    void onmergeFailed(ErrorMsg errorMsg);

    /**
     * 根据商品id,获取配货仓
     *
     * @param depots
     */
    void onGetDepotByUserSuccess(List<Depot> depots, boolean isAudit);
    /**
     * 根据商品id,获取配货仓失败
     *
     */
    void onGetDepotByUserFailed(ErrorMsg errorMsg);

    /**
     * 检查可用数据
     *
     */
    void oncheckinvoiceSuccess(boolean isMerge);

    /**
     * 检查可用数据失败
     *
     * @param errorMsg
     */
    void oncheckinvoiceFailed(ErrorMsg errorMsg,boolean isMerge);
    /**
     * 锁仓成功
     *
     * @param lockResponse
     */
    void onLockSuccessed(LockResponse lockResponse,boolean isMerge,String ldid,boolean isAudit);

    /**
     * 锁仓失败
     */
    void onLockFailed(ErrorMsg errorMsg,boolean isMerge);
    /**
     * 锁仓失败
     */
    void onLockFailed(LockResponse lockResponse,boolean isMerge);
    /**
     * 检查可用数据成功
     *
     */
    void oncheckAuditDataSuccess(boolean isMerge);

    /**
     * 检查可用数据失败
     */
    void oncheckAuditDataFailed(ErrorMsg errorMsg,boolean isMerge );

    /**
     * 检查可用数据失败
     *
     * @param checkAuditDataResponse
     */
    void oncheckAuditDataFailed(CheckAuditDataResponse checkAuditDataResponse,boolean isMerge);
}
