package com.alrinor.bravanix.module.reimburse.cost_detail.presenter;

import com.alrinor.bravanix.api.resopnse.entity.cloudfi.CostTypeResponse;
import com.alrinor.bravanix.module.reimburse.cost_detail.view.ICostType;
import com.alrinor.bravanix.utils.cloudfi.CloudifAPIUtils;

import common.bean.ErrorMsg;

import java.util.List;

/**
 * Fetches the cost-type list through the CloudifAPIUtils singleton and forwards the outcome to the
 * ICostType given at construction. A failure passes its ErrorMsg to onGetCostTypeFail, and a
 * success passes the list to onGetCostTypeSuccess.
 */
public class CostTypePresenter {

    /**
     * Both callbacks call into this view without a null check, so the constructor needs a non-null
     * view.
     */
    private ICostType data;

    public CostTypePresenter(ICostType data) {
        this.data = data;
    }

    public void getCostType() {

        CloudifAPIUtils.getInstance().request(CloudifAPIUtils.getInstance().getApiService().getCostType(),
                new CloudifAPIUtils.NetCallback<List<CostTypeResponse>>() {
                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        data.onGetCostTypeFail(errorMsg);
                    }

                    @Override
                    public void onSuccessed(List<CostTypeResponse> costTypeResponseList) {
                        // Passes the list exactly as received, null or empty included, and leaves
                        // it to the view to handle those cases.
                        data.onGetCostTypeSuccess(costTypeResponseList);

                    }
                }
        );
    }
}
