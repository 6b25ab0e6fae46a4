/*
 * Callback contract through which a delivery-change search reports either one page of orders with
 * the overall match count, or an error.
 */
package com.alrinor.bravanix.module.changedelivery.view;

import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;

import common.bean.ErrorMsg;

import java.util.List;

public interface ISearchDeliveryChangeView {
    void onlistSuccess(List<DeliveryChangeOrder> changeMoveOrderList, int total);

    void onlistFailed(ErrorMsg code);

}
