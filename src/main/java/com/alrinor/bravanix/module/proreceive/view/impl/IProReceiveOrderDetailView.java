/*
 * Callbacks for an order detail screen. Edits and sign uploads report success or an ErrorMsg, and
 * sign uploads return ProReceiveSignPicBean items. The move-out and move-in user lookups deliver
 * SelectBean options and declare success callbacks only.
 */
package com.alrinor.bravanix.module.proreceive.view.impl;

import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveSignPicBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface IProReceiveOrderDetailView {
    void onEditSuccess();

    void onEditFailed(ErrorMsg errorMsg);

    void onAddSignSuccess(List<ProReceiveSignPicBean> beans);

    void onAddSignFailed(ErrorMsg errorMsg);

    void onMoveOutUserByDepotIdSuccess(List<SelectBean> selectBeans);

    void onMoveInUserByDepotIdSuccess(List<SelectBean> selectBeans);
}
