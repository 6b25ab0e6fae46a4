/*
 * Serializable summary of one loan or write-off bill: its id, name, amount and date, all kept as
 * Strings. Nothing is parsed or checked here, so an amount such as 100.00 and a date in any format
 * pass through unchanged, and callers must convert them.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;

public class LoanBillBean implements Serializable{
    private String loanBillId;// 借款/销账单id
    private String loanAmount;// 借款/销账金额
    private String loanDate;// 借款/销账时间
    private String loanBillName;// 借款/销账名称

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getLoanBillId() {
        return loanBillId;
    }

    public void setLoanBillId(String loanBillId) {
        this.loanBillId = loanBillId;
    }

    public String getLoanBillName() {
        return loanBillName;
    }

    public void setLoanBillName(String loanBillName) {
        this.loanBillName = loanBillName;
    }

    public String getLoanDate() {
        return loanDate;
    }

    public void setLoanDate(String loanDate) {
        this.loanDate = loanDate;
    }
}
