/*
 * Wraps a list of flow beans. The list starts empty, so it can be iterated without a null check
 * unless a setter call or the payload replaces it with null.
 */
package com.alrinor.bravanix.api.resopnse.entity.audit;

import com.alrinor.bravanix.module.reimburse.bean.FlowBean;

import java.util.ArrayList;
import java.util.List;

public class BillFlowResult {
    private List<FlowBean> flowList = new ArrayList<>();

    public List<FlowBean> getFlowList() {
        return flowList;
    }

    public void setFlowList(List<FlowBean> flowList) {
        this.flowList = flowList;
    }
}
