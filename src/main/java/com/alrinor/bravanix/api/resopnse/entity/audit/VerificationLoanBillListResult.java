/*
 * Wraps the list of loan bills, whose per-entry keys are described in the comment on the field.
 * The list starts empty, so a payload without loanBillList yields an empty list.
 */
package com.alrinor.bravanix.api.resopnse.entity.audit;

import com.alrinor.bravanix.module.reimburse.bean.LoanBillBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 核销借款单
 *
 */
public class VerificationLoanBillListResult {
    /**
     * flowInstID : 申请单ID
     * loanCode : 申请单编号
     * sumAmount : 总金额
     * loanTitle : 流程标题
     * processStatus : 流程状态
     */

    private List<LoanBillBean> loanBillList = new ArrayList<>();

    public List<LoanBillBean> getLoanBillList() {
        return loanBillList;
    }

    public void setLoanBillList(List<LoanBillBean> loanBillList) {
        this.loanBillList = loanBillList;
    }
}
