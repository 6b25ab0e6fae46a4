/*
 * Declares user lookups for outgoing and incoming depots, an edit call taking two depot ids, lbc
 * and a remark, and a sign call.
 */
package com.alrinor.bravanix.module.proreceive.presenter.impl;

import com.alrinor.bravanix.module.proreceive.bean.ProReceiveListBean;

public interface IProReceiveOrderDetailPresenter {

    void getMoveOutUserByDepotId(String ldid);

    void getMoveInUserByDepotId(String ldid);

    void toEdit(String lsid, String ldid, String ldid_o, String lbc, String remark);

    void addSign(String lsid, String uid, ProReceiveListBean uname);
}
