/*
 * Callbacks for goods: an edit succeeds with an add flag or fails with an ErrorMsg, and loading
 * ProReceiveGoodBean lists works the same way.
 */
package com.alrinor.bravanix.module.proreceive.view.impl;

import com.alrinor.bravanix.module.proreceive.bean.ProReceiveGoodBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface IProReceiveGoodsView {
    void onEditItemSuccess(boolean add);

    void onEditItemFailed(ErrorMsg errorMsg);

    void onGoodStoreSuccess(List<ProReceiveGoodBean> data);

    void onGoodStoreFailed(ErrorMsg errorMsg);
}
