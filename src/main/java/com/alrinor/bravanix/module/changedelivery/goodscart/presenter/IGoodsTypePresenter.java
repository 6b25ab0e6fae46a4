/*
 * Contract for loading goods categories for a depot.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.presenter;

public interface IGoodsTypePresenter {
    public void getGoodsType(String lsid, String ldid,String ldtid);
}
