package com.alrinor.bravanix.module.dischasein.presenter;

import com.alrinor.bravanix.module.dischasein.bean.DischaseinOrderBean;

import java.util.List;

/**
 * Presenter for the orders generated from a transfer slip. Every method is keyed by lsiCode; only
 * toEdit and addVoucher take further input.
 */
public interface IDischaseinOrderDetailPresenter {

    /**
     * 获取订货单价和总价
     *
     * @param lsiCode
     */
    void getTotalAmount(String lsiCode);

    /**
     * 修改调货单明细
     *
     * @param lsiCode
     * @param orderIid
     * @param realQuantity
     * @param reason
     */
    void toEdit(String lsiCode, String orderIid, String realQuantity, String reason);

    /**
     * 获取调货单所有订单
     *
     * @param lsiCode
     */
    void getOUsers(String lsiCode);

    /**
     * 获取所有拆分订单凭证
     *
     * @param lsiCode
     */
    void getVoucher(String lsiCode);

    /**
     * 调货单生成订单
     *
     * @param lsiCode
     * @param orderType
     * @param remark
     * @param orders
     */
    void addVoucher(String lsiCode, String orderType, String remark, List<DischaseinOrderBean> orders);

}
