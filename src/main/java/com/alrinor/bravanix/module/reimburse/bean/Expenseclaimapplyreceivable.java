/*
 * Serializable record of one payee line on an expense claim: payee, bank, account and amount,
 * linked back to its claim by expenseclaimapplyid. The getters and setters are plain, and toString
 * renders all six fields in one line.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;

public class Expenseclaimapplyreceivable implements Serializable {
    private String id;// ID
    private String payee;// 收款人
    private String collectionbank;// 收款行
    private String account;// 收款账号
    /**
     * Held as a double, unlike the String amounts in the detail beans; binary rounding means
     * values such as 0.1 are not exact, so a sum of several receivables can drift in its last
     * digits.
     */
    private double applyamount;// 收款金额
    private String expenseclaimapplyid;// 报销单id

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getCollectionbank() {
        return collectionbank;
    }

    public void setCollectionbank(String collectionbank) {
        this.collectionbank = collectionbank;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public double getApplyamount() {
        return applyamount;
    }

    public void setApplyamount(double applyamount) {
        this.applyamount = applyamount;
    }

    public String getExpenseclaimapplyid() {
        return expenseclaimapplyid;
    }

    public void setExpenseclaimapplyid(String expenseclaimapplyid) {
        this.expenseclaimapplyid = expenseclaimapplyid;
    }

    /**
     * Each String field is wrapped in single quotes and a null prints as 'null'; applyamount is
     * left unquoted, so 12.5 prints as applyamount=12.5.
     */
    @Override
    public String toString() {
        return "Expenseclaimapplyreceivable{" +
                "id='" + id + '\'' +
                ", payee='" + payee + '\'' +
                ", collectionbank='" + collectionbank + '\'' +
                ", account='" + account + '\'' +
                ", applyamount=" + applyamount +
                ", expenseclaimapplyid='" + expenseclaimapplyid + '\'' +
                '}';
    }

}
