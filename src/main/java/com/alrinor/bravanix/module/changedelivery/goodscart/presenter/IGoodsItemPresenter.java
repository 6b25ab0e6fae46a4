/*
 * Contract for loading a caller-chosen page of goods for a delivery change order.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.presenter;

import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;

public interface IGoodsItemPresenter {
    public void getGoodByDepot(String ldid, String lsid, String outldid, String uid, String lgtid, DeliveryChangeOrder order,int page,int limit);
}
