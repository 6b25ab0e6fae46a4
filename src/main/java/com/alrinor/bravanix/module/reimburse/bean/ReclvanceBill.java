/*
 * Serializable link to one related apply bill, holding its id and name as Strings;
 * LoanBillInfo.DynamicData keeps a list of these as reclvanceBillList.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;

public class ReclvanceBill implements Serializable{
    private String relevanceBillId;// 申请单Id
    private String relevanceBillName;//申请单名称

    public String getRelevanceBillId() {
        return relevanceBillId;
    }

    public void setRelevanceBillId(String relevanceBillId) {
        this.relevanceBillId = relevanceBillId;
    }

    public String getRelevanceBillName() {
        return relevanceBillName;
    }

    public void setRelevanceBillName(String relevanceBillName) {
        this.relevanceBillName = relevanceBillName;
    }
}
