/*
 * The callbacks the cost-type fetch uses to return either the category list or an ErrorMsg to its
 * view.
 */
package com.alrinor.bravanix.module.reimburse.cost_detail.view;

import com.alrinor.bravanix.api.resopnse.entity.cloudfi.CostTypeResponse;

import common.bean.ErrorMsg;

import java.util.List;

public interface ICostType {
    void onGetCostTypeSuccess(List<CostTypeResponse> result);

    void onGetCostTypeFail(ErrorMsg errorMsg);
}
