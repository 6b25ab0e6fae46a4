/*
 * Carries five string values, lgid, lagiid, itemldid, amount and icomment, set together by the
 * constructor and changeable one at a time through setters.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.bean;

/**
 *类名称: EditItemDataBean
 */
public class EditItemDataBean {

    private String lgid,lagiid,itemldid,amount,icomment;

    /**
     * There is no no-argument constructor, so every instance starts with all five values supplied,
     * possibly null. amount is stored as a string and never parsed or range-checked here.
     */
    public EditItemDataBean(String lgid, String lagiid, String itemldid, String amount, String icomment) {
        this.lgid = lgid;
        this.lagiid = lagiid;
        this.itemldid = itemldid;
        this.amount = amount;
        this.icomment = icomment;
    }

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getLagiid() {
        return lagiid;
    }

    public void setLagiid(String lagiid) {
        this.lagiid = lagiid;
    }

    public String getItemldid() {
        return itemldid;
    }

    public void setItemldid(String itemldid) {
        this.itemldid = itemldid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getIcomment() {
        return icomment;
    }

    public void setIcomment(String icomment) {
        this.icomment = icomment;
    }
}
