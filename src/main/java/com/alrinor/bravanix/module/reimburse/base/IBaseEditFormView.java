/*
 * Callbacks a presenter uses to hand edit-form request results back to the screen. Company list,
 * departments, form templates, flow list and flow submission each report through a Success method
 * with the data or a Fail method with an ErrorMsg. onFormClick instead passes a BaseForm and has
 * no failure pair.
 */
package com.alrinor.bravanix.module.reimburse.base;

import com.alrinor.bravanix.api.resopnse.entity.audit.BillTempletResult;
import com.alrinor.bravanix.api.resopnse.entity.cloudfi.BaseReimburseData;
import com.alrinor.bravanix.module.form.base.BaseForm;
import com.alrinor.bravanix.module.reimburse.bean.CompanyBean;
import com.alrinor.bravanix.module.reimburse.bean.FlowBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface IBaseEditFormView {
    void onGetCompanyListSuccess(List<CompanyBean> data);
    void onGetCompanyListFail(ErrorMsg msg);

    void onGetDepartmentSuccess(List<BaseReimburseData.BpOrgadmins> data);
    void onGetDepartmentFail(ErrorMsg msg);

    void onGetFormTemplatesSuccess(BillTempletResult data);
    void onGetFormTemplatesFail(ErrorMsg msg);

    void onGetFlowListSuccess(List<FlowBean> data);
    void onGetFlowListFail(ErrorMsg msg);

    void onSubmitFlowSuccess(String result);
    void onSubmitFlowFail(ErrorMsg msg);


    void onFormClick(BaseForm data);
}
