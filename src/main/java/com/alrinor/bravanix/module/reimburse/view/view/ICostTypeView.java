/*
 * Callbacks a screen implements to get the loaded cost-type list, or an ErrorMsg when loading
 * fails.
 */
package com.alrinor.bravanix.module.reimburse.view.view;

import com.alrinor.bravanix.module.reimburse.bean.ExpenseBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface ICostTypeView {
    void onGetCostTypeListSuccess ( List<ExpenseBean> list );

    void onGetCostTypeListFail ( ErrorMsg errorMsg );
}
