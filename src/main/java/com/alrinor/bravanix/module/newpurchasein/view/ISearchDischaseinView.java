/*
 * Declares search callbacks in which a filter search yields a list of records and a real search
 * yields a single record.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface ISearchDischaseinView {

    void onSearchFilterSuccess(List<NewPurchaseinBean> data);

    void onSearchRealSuccess(NewPurchaseinBean newPurchaseinBean);

    void onSearchFailed(ErrorMsg errorMsg);
}
