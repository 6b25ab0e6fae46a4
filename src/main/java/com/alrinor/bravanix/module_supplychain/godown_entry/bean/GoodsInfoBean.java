/*
 * Holds one goods line for the data list of AddEntryGodownBillBean: a goods id, a group id, an
 * amount, a line comment and an entry time, all strings set and read directly.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.bean;

import java.io.Serializable;

public class GoodsInfoBean implements Serializable {

    /**
     * lgid : 1
     * lpgid : 1
     * amount : 2
     * icomment : 备注
     */

    private String lgid;
    private String lpgid;
    /**
     * The amount is a string, as in the "2" sample above; it is sent as-is with no numeric check.
     */
    private String amount;
    private String icomment;
    /**
     * Not shown in the sample above; it gives each line its own entry time, separate from the
     * bill-level depotintime.
     */
    private String depotintime;

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getLpgid() {
        return lpgid;
    }

    public void setLpgid(String lpgid) {
        this.lpgid = lpgid;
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

    public String getDepotintime() {
        return depotintime;
    }

    public void setDepotintime(String depotintime) {
        this.depotintime = depotintime;
    }
}
