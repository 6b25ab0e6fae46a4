/*
 * Pairs a loan bill id with an amount, both as Strings, so parsing and checking the amount fall to
 * the caller; being Serializable, it can go into a Bundle.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;

/*
 *      添加冲销借款的bean
 */
public class AdjustLoanBillBean implements Serializable{

    private String loanBillId;
    private String amount;

    public String getLoanBillId() {
        return loanBillId;
    }

    public void setLoanBillId(String loanBillId) {
        this.loanBillId = loanBillId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
