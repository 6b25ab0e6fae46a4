/*
 * Wraps a list of CorrelationApplyBillBean entries, whose sample keys appear in the comment on the
 * field.
 */
package com.alrinor.bravanix.api.resopnse.entity.audit;

import com.alrinor.bravanix.module.reimburse.bean.CorrelationApplyBillBean;

import java.util.ArrayList;
import java.util.List;

public class CorrelationApplyBillResult {

    /**
     * applyBillId : 1
     * applyCode : 1
     * amount : 1.0
     * applyTitle : 1
     */

    private List<CorrelationApplyBillBean> applyBillList = new ArrayList<>();

    public List<CorrelationApplyBillBean> getApplyBillList() {
        return applyBillList;
    }

    /**
     * Replaces the list reference rather than its contents, and passing null undoes the empty
     * default.
     */
    public void setApplyBillList(List<CorrelationApplyBillBean> applyBillList) {
        this.applyBillList = applyBillList;
    }
}
