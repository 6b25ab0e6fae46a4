/*
 * Callbacks through which BISelectDepartmentPersenter returns one organisation level, with the id
 * that was requested, or an error.
 */
package com.alrinor.bravanix.module.bi.bi_set.view;

import com.alrinor.bravanix.api.resopnse.entity.cloudfi.PayDepartmentResponse;

import common.bean.ErrorMsg;

/**
 * 功能描述:选择组织功能界面
 */

public interface IBISelectDepartmentView {
    void onMainMethodOrgSuccess(PayDepartmentResponse data, String payDepartment);

    void onMainMethodOrgFailed(ErrorMsg errorMsg);
}
