/*
 * BaseBillDetail subclass that adds the id of the expense apply bill it belongs to and a confirmed
 * amount. The amount is kept as a String, so any parsing falls to callers.
 */
package com.alrinor.bravanix.module.reimburse.bean;

public class ExpenseApplyDetail extends BaseBillDetail {
    private String expenseapplyid;// 费用申请单id
    private String confirmamount;// 确认金额

    public String getExpenseapplyid() {
        return expenseapplyid;
    }

    public void setExpenseapplyid(String expenseapplyid) {
        this.expenseapplyid = expenseapplyid;
    }

    public String getConfirmamount() {
        return confirmamount;
    }

    public void setConfirmamount(String confirmamount) {
        this.confirmamount = confirmamount;
    }
}
