/*
 * Serializable holder for a collection account and the payee's name, written and read only through
 * plain setters and getters; LoanBillInfo.DynamicData keeps one as its collection info.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;

public class CollectionInfo implements Serializable{
    private String collectionAccount;// 收款账户
    private String collectionUserName;// 收款人姓名

    public String getCollectionAccount() {
        return collectionAccount;
    }

    public void setCollectionAccount(String collectionAccount) {
        this.collectionAccount = collectionAccount;
    }

    public String getCollectionUserName() {
        return collectionUserName;
    }

    public void setCollectionUserName(String collectionUserName) {
        this.collectionUserName = collectionUserName;
    }
}
