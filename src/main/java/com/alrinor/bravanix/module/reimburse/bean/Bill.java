/*
 * Holds what one bill row displays. All five values are Strings, so the amount and time arrive
 * already formatted, and no arithmetic or date handling is done here.
 */
package com.alrinor.bravanix.module.reimburse.bean;

/**
 * @描述：单据类
 */

public class Bill {
    private String linkmanName;//申请人名字
    private String costType;//单据类型
    private String originalCoinMoney;//金额
    private String billStatus;//状态
    private String time;//申请时间

    /**
     * Leaves every field null until its setter is called.
     */
    public Bill() {
    }

    /**
     * Arguments run in field order. Since all five are Strings, swapping two still compiles:
     * passing time before billStatus silently stores each in the other's field.
     */
    public Bill(String linkmanName, String costType, String originalCoinMoney, String billStatus, String time) {
        this.linkmanName = linkmanName;
        this.costType = costType;
        this.originalCoinMoney = originalCoinMoney;
        this.billStatus = billStatus;
        this.time = time;
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    public String getCostType() {
        return costType;
    }

    public void setCostType(String costType) {
        this.costType = costType;
    }

    public String getOriginalCoinMoney() {
        return originalCoinMoney;
    }

    public void setOriginalCoinMoney(String originalCoinMoney) {
        this.originalCoinMoney = originalCoinMoney;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
