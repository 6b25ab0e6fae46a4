/*
 * BaseBillDetail subclass that only adds the id of the claim bill it belongs to.
 */
package com.alrinor.bravanix.module.reimburse.bean;

public class Expenseclaimapplydetail extends BaseBillDetail {
    private String expenseclaimapplyid;// 报销单id

    public String getExpenseclaimapplyid() {
        return expenseclaimapplyid;
    }

    public void setExpenseclaimapplyid(String expenseclaimapplyid) {
        this.expenseclaimapplyid = expenseclaimapplyid;
    }
}
