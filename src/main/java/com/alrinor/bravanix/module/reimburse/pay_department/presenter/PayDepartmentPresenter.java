/*
 * Fetches one level of the pay-department tree for a given id through the shared cloud API helper
 * and reports the result to the view. The id is wrapped in a request body and the call runs
 * through the helper's request method. Each callback forwards to exactly one view method.
 */
package com.alrinor.bravanix.module.reimburse.pay_department.presenter;

import com.alrinor.bravanix.api.request.entity.cloudfi.GetPayDepartmentRequest;
import com.alrinor.bravanix.api.resopnse.entity.cloudfi.PayDepartmentResponse;
import com.alrinor.bravanix.api.resopnse.entity.base.BaseResponse;
import com.alrinor.bravanix.module.reimburse.pay_department.view.IPayDepartmentView;
import com.alrinor.bravanix.utils.cloudfi.CloudifAPIUtils;

import common.bean.ErrorMsg;

import rx.Observable;

public class PayDepartmentPresenter {
    private IPayDepartmentView iPayDepartmentView;

    public PayDepartmentPresenter(IPayDepartmentView iPayDepartmentView) {
        this.iPayDepartmentView = iPayDepartmentView;
    }
    public void getPayDepartmentList(final String id){
        Observable<BaseResponse<PayDepartmentResponse>> payDepartment = CloudifAPIUtils.getInstance().getApiService().getPayDepartment(CloudifAPIUtils.buildRequestBodyByObj(new GetPayDepartmentRequest(id)));
        CloudifAPIUtils.getInstance().request(payDepartment, new CloudifAPIUtils.NetCallback<PayDepartmentResponse>() {

            @Override
            public void onFailed(ErrorMsg msg) {
                iPayDepartmentView.onGetPayDepartmentFail(msg);
            }

            @Override
            public void onSuccessed(PayDepartmentResponse payDepartmentResponse) {
                // The id the request was made with, including null, is passed back with the
                // response so the view can match the answer to a level.
                iPayDepartmentView.onGetPayDepartmentSuccess(payDepartmentResponse,id);
            }
        });
    }
}
