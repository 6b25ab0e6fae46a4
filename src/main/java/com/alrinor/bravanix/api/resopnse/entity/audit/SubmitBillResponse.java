/*
 * Holds up to three bill ids as strings. A response may fill any subset of them, and each missing
 * key leaves its field null, so callers must null-check whichever id they read.
 */
package com.alrinor.bravanix.api.resopnse.entity.audit;

public class SubmitBillResponse {
    /**
     * applyBillId : 1
     * loanBillId : 12
     * claimBillId : 1212
     */

    private String applyBillId;//申请单id
    private String loanBillId;//借款单id
    private String claimBillId;//报销单id

    public String getApplyBillId() {
        return applyBillId;
    }

    public void setApplyBillId(String applyBillId) {
        this.applyBillId = applyBillId;
    }

    public String getLoanBillId() {
        return loanBillId;
    }

    public void setLoanBillId(String loanBillId) {
        this.loanBillId = loanBillId;
    }

    public String getClaimBillId() {
        return claimBillId;
    }

    public void setClaimBillId(String claimBillId) {
        this.claimBillId = claimBillId;
    }
}
