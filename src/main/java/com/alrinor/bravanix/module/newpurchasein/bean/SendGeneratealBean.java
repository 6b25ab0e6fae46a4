/*
 * Pairs an lgid with an amount, both strings given together through the only constructor; the
 * setters can replace either later.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

public class SendGeneratealBean {

    public SendGeneratealBean(String lgid, String amount) {
        this.lgid = lgid;
        this.amount = amount;
    }

    private String lgid;
    private String amount;

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
