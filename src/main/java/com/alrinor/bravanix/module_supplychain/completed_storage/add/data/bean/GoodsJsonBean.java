/*
 * Holds one goods line as three strings, lgid, amount and lpgid, with plain accessors; amount
 * stays text, so no numeric parsing or range check happens here.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean;

public class GoodsJsonBean {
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

    private String lpgid;

    public String getLpgid() {
        return lpgid;
    }

    public void setLpgid(String lpgid) {
        this.lpgid = lpgid;
    }
}
