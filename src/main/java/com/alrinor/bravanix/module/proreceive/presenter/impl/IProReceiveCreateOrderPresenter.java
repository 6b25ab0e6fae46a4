/*
 * Declares the calls a create-order screen makes of its presenter: depot lists, users per chosen
 * depot, and submitting goods as a JSON string.
 */
package com.alrinor.bravanix.module.proreceive.presenter.impl;

public interface IProReceiveCreateOrderPresenter {

    void getDepotMoveOut(String lsid);

    void getDepotMoveIn(String lsid);

    void getMoveOutUserByDepotId(String depotId);

    void getMoveInUserByDepotId(String depotId);

    void addGoods(String lsid, String outDepot, String inDepot, String outUser, String inUser, String goodsJson);
}
