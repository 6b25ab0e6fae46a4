/*
 * Serializable pair of a special event's id and its display name, so it can be put into an Intent
 * or Bundle as it is.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.bean;

import java.io.Serializable;

/**
 * 特殊事件项：swid 为审核时上送的事件 id，swname 为显示名称
 */
public class SpecialEventItem implements Serializable {

    private String swid;
    private String swname;

    public String getSwid() {
        return swid;
    }

    public void setSwid(String swid) {
        this.swid = swid;
    }

    public String getSwname() {
        return swname;
    }

    public void setSwname(String swname) {
        this.swname = swname;
    }
}
