/*
 * Callbacks SelectDataPersenter uses: the business name list or its error, and the default
 * item-name map, which arrives before the list request starts.
 */
package com.alrinor.bravanix.module.bi.bi_set.view;

import com.alrinor.bravanix.api.resopnse.entity.bi.MainMethodListResultBean;

import common.bean.ErrorMsg;

import java.util.Map;

/**
 * 功能描述:数据功能界面
 */

public interface ISelectDataView {
    void requestDataSuccess(MainMethodListResultBean data);

    void requestDataFailed(ErrorMsg errorMsg);

    void onGetDefaultMethod(Map<String, String> itemName);


}
