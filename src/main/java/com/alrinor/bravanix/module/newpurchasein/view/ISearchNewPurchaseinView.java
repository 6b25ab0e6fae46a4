/*
 * Declares search callbacks in which the filter search yields a filter bean and the real search
 * yields a list, each with its own failure method.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinSearchFilterBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface ISearchNewPurchaseinView {

    void onSearchFilterSuccess(NewPurchaseinSearchFilterBean newPurchaseinSearchFilterBean);

    void onSearchRealSuccess(List<NewPurchaseinBean> data);

    void onSearchFailed(ErrorMsg errorMsg);

    /**
     * Kept apart from onSearchFailed, so the receiver can tell a failed real search from a failed
     * filter search.
     */
    void onSearchRealFailed(ErrorMsg errorMsg);
}
