/*
 * Serializable wrapper for a bill being edited: an int type says which bill kind it is, and one of
 * three payloads, ApplyBillInfo, ClaimBillInfo or LoanBillInfo, carries its data. Nothing in the
 * class ties the type to the filled field, so callers must set the two consistently.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;

public class EditBillInfo implements Serializable{
    /**
     * By the field comments, types 1 and 2 both read loanBillInfo; 0, the int default, matches no
     * listed kind.
     */
    private int type;//1 代表借款单，2代表销账单，3代表报销单 ,4 代表费用申请单
    private ApplyBillInfo applyBillInfo;// 费用申请单信息
    private ClaimBillInfo claimBillInfo;// 报销单信息
    private LoanBillInfo loanBillInfo;// 借款/销账单信息

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ApplyBillInfo getApplyBillInfo() {
        return applyBillInfo;
    }

    public void setApplyBillInfo(ApplyBillInfo applyBillInfo) {
        this.applyBillInfo = applyBillInfo;
    }

    public ClaimBillInfo getClaimBillInfo() {
        return claimBillInfo;
    }

    public void setClaimBillInfo(ClaimBillInfo claimBillInfo) {
        this.claimBillInfo = claimBillInfo;
    }

    public LoanBillInfo getLoanBillInfo() {
        return loanBillInfo;
    }

    public void setLoanBillInfo(LoanBillInfo loanBillInfo) {
        this.loanBillInfo = loanBillInfo;
    }
}
