/*
 * Holds one payee's details, an id plus payee name, bank and account number, all kept as strings;
 * being Serializable, it can travel inside an Intent or Bundle.
 */
package com.alrinor.bravanix.module.audit.model;

import java.io.Serializable;

/**
 * 收款人信息：收款人、收款银行、收款账号
 */
public class CollectionModel implements Serializable {
    private String id;
    private String payee;// 收款人
    private String collectionbank;// 收款银行
    /**
     * A String rather than a number, so leading zeros and long account numbers survive unchanged.
     */
    private String account;// 收款账号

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
}
