/*
 * Loads the payee list for a staff member from the server, merges it with payees stored locally,
 * and reports the result to the view. It also records recently used payees. On success, the server
 * records are tagged with the staff id and the local records for that id are appended after them.
 * On failure, the local records are shown alone, and the view hears of the failure only when there
 * are none.
 */
package com.alrinor.bravanix.module.reimburse.payee_info.presenter;

import com.alrinor.bravanix.module.reimburse.payee_info.model.IPayeeModel;
import com.alrinor.bravanix.module.reimburse.payee_info.model.IPayeeModelImpl;
import com.alrinor.bravanix.module.reimburse.payee_info.model.IRecentPayeeModel;
import com.alrinor.bravanix.module.reimburse.payee_info.model.IRecentPayeeModelImpl;
import com.alrinor.bravanix.module.reimburse.payee_info.view.IPayeeView;
import com.alrinor.bravanix.utils.cloudfi.CloudifAPIUtils;
import com.alrinor.greendao.bean.PayeeInfo;
import com.alrinor.greendao.bean.RecentPayee;
import com.alrinor.bravanix.api.resopnse.entity.base.BaseResponse;

import common.bean.ErrorMsg;

import java.util.List;

import rx.Observable;

public class PayeePresenter {

    private IPayeeView iPayeeView;
    private IPayeeModel iPayeeModel;
    private IRecentPayeeModel iRecentPayeeModel;

    public PayeePresenter(IPayeeView iPayeeView){
        this.iPayeeView = iPayeeView;
        this.iPayeeModel = new IPayeeModelImpl();
        this.iRecentPayeeModel = new IRecentPayeeModelImpl();
    }

    public void getPayeeList(final String staffId){
        Observable<BaseResponse<List<PayeeInfo>>> observable = CloudifAPIUtils.getInstance().getApiService().getPayeeList(CloudifAPIUtils.buildRequestBodyByJson("{\"payeeid\":\"" + staffId + "\"}"));
        CloudifAPIUtils.getInstance().request(observable, new CloudifAPIUtils.NetCallback<List<PayeeInfo>>() {
            @Override
            public void onFailed(ErrorMsg error) {
                //失败的时候，用从数据库拿去收款人信息
                List<PayeeInfo> payeeInfoList = iPayeeModel.queyrPayeeInfoListByPayeeId(staffId);
                // With no local rows to fall back on, the original network error is passed to the
                // view.
                if (payeeInfoList == null || payeeInfoList.isEmpty()){
                    iPayeeView.onGetPayeeListFail(error);
                }else {
                    iPayeeView.onGetPayeeListSuccess(payeeInfoList);
                }
            }

            @Override
            public void onSuccessed(List<PayeeInfo> payeeInfoList) {
                // Gives each server record the requested staff id, matching the field the local
                // query filters on.
                for (PayeeInfo payeeInfo : payeeInfoList) {
                    payeeInfo.setStaffId(staffId);
                }
                List<PayeeInfo> payeeInfoList2 = iPayeeModel.queyrPayeeInfoListByPayeeId(staffId);
                // Local rows are appended without removing duplicates. For example, 2 server
                // records plus 1 local record give a list of 3, with the server records first,
                // even if the same payee appears in both.
                if (payeeInfoList2 != null && !payeeInfoList2.isEmpty()){
                    payeeInfoList.addAll(payeeInfoList2);
                }
                iPayeeView.onGetPayeeListSuccess(payeeInfoList);
            }
        });
    }

    /**
     * The model stamps the current time and owner before storing, so this payee moves to the top
     * of the recent list.
     */
    public void saveRecentPayee(RecentPayee recentPayee){
        iRecentPayeeModel.saveRecentPayee(recentPayee);
    }
}
