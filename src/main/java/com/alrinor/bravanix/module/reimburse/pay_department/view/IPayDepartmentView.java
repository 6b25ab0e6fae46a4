package com.alrinor.bravanix.module.reimburse.pay_department.view;

import com.alrinor.bravanix.api.resopnse.entity.cloudfi.PayDepartmentResponse;

import common.bean.ErrorMsg;

/**
 * Callbacks for reporting a loaded department level together with its requested id, or an error.
 */
public interface IPayDepartmentView {
    void onGetPayDepartmentSuccess(PayDepartmentResponse payDepartmentResponse,String id);
    void onGetPayDepartmentFail(ErrorMsg errorMsg);
}
