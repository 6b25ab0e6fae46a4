/*
 * Callbacks through which a presenter reports reimbursement-bill operations to the screen. Initial
 * data, departments, save, submit, update, flow launch and flow submit each have a Success method
 * and a Fail method, the latter carrying an ErrorMsg.
 */
package com.alrinor.bravanix.module.reimburse.base;

import com.alrinor.bravanix.api.resopnse.entity.cloudfi.BaseReimburseData;

import common.bean.ErrorMsg;

import java.util.List;

public interface IBaseReimburseView {

    void onGetInitDataSuccess(BaseReimburseData data);
    void onGetInitDataFail(ErrorMsg msg);

    void onGetDepartmentSuccess(List<BaseReimburseData.BpOrgadmins> data);
    void onGetDepartmentFail(ErrorMsg msg);

    void onSaveSuccess(String billId,boolean isNew);
    void onSaveFail(ErrorMsg msg);

    void onSubmitSuccess();
    void onSubmitFail(ErrorMsg msg);

    void onUpdateSuccess(boolean isSubmit);
    void onUpdateFail(ErrorMsg msg);

    void onLaunchFlowSuccess(String result);
    void onLaunchFlowFail(ErrorMsg msg);

    void onSubmitFlowSuccess();
    void onSubmitFlowFail(ErrorMsg msg);
}
