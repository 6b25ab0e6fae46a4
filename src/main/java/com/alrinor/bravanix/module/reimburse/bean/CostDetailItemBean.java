/*
 * Holds one expense item of a reimbursement: its ids, type, date, amount, remark and invoice
 * count.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;

/**
 * 报销单的一条费用
 */
public class CostDetailItemBean implements Serializable {
    /**
     * Identifies the expense item itself, while expenseTypeId identifies its type.
     */
    private String expenseId;// 费用id
    private String expenseTypeId;// 费用类型id
    private String expenseTypeName;// 费用类型
    /**
     * Kept as text; nothing here checks its format.
     */
    private String date;// 日期
    /**
     * Text, not a number, so convert before summing items.
     */
    private String amount;// 金额
    private String remark;// 备注
    /**
     * A primitive int, so it reads 0 when the data leaves it out; it cannot tell "none" from
     * "missing".
     */
    private int invoiceNum;// 发票张数

    public String getExpenseId() {
        return expenseId;
    }

    public void setExpenseId(String expenseId) {
        this.expenseId = expenseId;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getInvoiceNum() {
        return invoiceNum;
    }

    public void setInvoiceNum(int invoiceNum) {
        this.invoiceNum = invoiceNum;
    }
}
