/*
 * Holds an expense type whose childrens list holds subtypes of the same class, so types form a
 * tree of any depth.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 费用类型：可逐级展开，childrens为下一级
 */
public class ExpenseBean implements Serializable {
    private String expenseId;// 费用类型id
    private String expenseName;// 费用类型名称
    /**
     * May be null or empty; code walking the tree must check before descending.
     */
    private List<ExpenseBean> childrens;// 下级费用类型

    public String getExpenseId() {
        return expenseId;
    }

    public void setExpenseId(String expenseId) {
        this.expenseId = expenseId;
    }

    public String getExpenseName() {
        return expenseName;
    }

    public void setExpenseName(String expenseName) {
        this.expenseName = expenseName;
    }

    public List<ExpenseBean> getChildrens() {
        return childrens;
    }

    public void setChildrens(List<ExpenseBean> childrens) {
        this.childrens = childrens;
    }
}
