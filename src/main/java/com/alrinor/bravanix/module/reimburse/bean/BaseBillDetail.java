/*
 * Holds one expense line of a bill: its id, expense type and the applied amount.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;

/**
 * 单据明细的一行费用：费用类型和申请金额（文本，计算前需转换）
 */
public class BaseBillDetail implements Serializable {
    private String id;
    /**
     * Pairs with expenseTypeName; both are set separately, so keeping them consistent is up to the
     * caller.
     */
    private String expenseTypeId;// 费用类型id
    private String expenseTypeName;// 费用类型
    /**
     * Amount as text; parse before summing lines, since string concatenation of "10" and "5" gives
     * "105".
     */
    private String applyamount;// 申请金额

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExpenseTypeId() {
        return expenseTypeId;
    }

    public void setExpenseTypeId(String expenseTypeId) {
        this.expenseTypeId = expenseTypeId;
    }

    public String getExpenseTypeName() {
        return expenseTypeName;
    }

    public void setExpenseTypeName(String expenseTypeName) {
        this.expenseTypeName = expenseTypeName;
    }

    public String getApplyamount() {
        return applyamount;
    }

    public void setApplyamount(String applyamount) {
        this.applyamount = applyamount;
    }
}
