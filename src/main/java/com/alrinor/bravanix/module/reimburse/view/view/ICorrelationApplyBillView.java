/*
 * Callback pair through which a screen gets the result of loading related application bills: the
 * list on success or an ErrorMsg on failure.
 */
package com.alrinor.bravanix.module.reimburse.view.view;

import com.alrinor.bravanix.module.reimburse.bean.CorrelationApplyBillBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface ICorrelationApplyBillView {

    void onGetCorrelationBillsSuccess ( List<CorrelationApplyBillBean> correlationApplyBillBeanList);

    void onGetCorrelationBillsFail ( ErrorMsg errorMsg);

}
