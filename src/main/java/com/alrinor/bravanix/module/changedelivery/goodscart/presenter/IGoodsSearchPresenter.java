/*
 * Contract for searching goods for a delivery change order by free text, without caller paging.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.presenter;

import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;

public interface IGoodsSearchPresenter {
    public void getGoodByDepot(String ldid, String lsid, String text, String outldid, String uid, String lgtid, DeliveryChangeOrder order);
}
