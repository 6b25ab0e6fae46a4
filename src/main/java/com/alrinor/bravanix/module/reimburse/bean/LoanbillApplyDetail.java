/*
 * BaseBillDetail subclass that adds the id of the loan bill it belongs to and a confirmed amount
 * as a String, the same shape ExpenseApplyDetail uses for expense apply bills.
 */
package com.alrinor.bravanix.module.reimburse.bean;

public class LoanbillApplyDetail extends BaseBillDetail {
    private String loanbillapplyid;// 借款单id
    private String confirmamount;// 确认金额

    public String getLoanbillapplyid() {
        return loanbillapplyid;
    }

    public void setLoanbillapplyid(String loanbillapplyid) {
        this.loanbillapplyid = loanbillapplyid;
    }

    public String getConfirmamount() {
        return confirmamount;
    }

    public void setConfirmamount(String confirmamount) {
        this.confirmamount = confirmamount;
    }
}
