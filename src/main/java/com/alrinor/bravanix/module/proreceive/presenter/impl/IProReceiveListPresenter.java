/*
 * Declares paged list loading filtered by a type string and operation type, depot lookup, and a
 * sign call carrying a ProReceiveListBean.
 */
package com.alrinor.bravanix.module.proreceive.presenter.impl;

import com.alrinor.bravanix.module.proreceive.bean.ProReceiveListBean;

public interface IProReceiveListPresenter {

    void listData(String lsid, String lbi, String type, int pageIndex, int pageSize, int opType);

    void getDepot(String lsid);

    void addSign(String lsid, String ldid, ProReceiveListBean ldname);
}
