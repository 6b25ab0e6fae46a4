/*
 * Holds one group as an id and name pair of strings, with no validation or other logic.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.bean;

/**
 * 加工小组 bean
 *
 */

public class ProcessGroupBean {

    /**
     * ldid : 小组ID
     * ldName : 小组名称
     */

    private String ldid;
    private String ldName;

    public String getLdid() {
        return ldid;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
    }

    public String getLdName() {
        return ldName;
    }

    public void setLdName(String ldName) {
        this.ldName = ldName;
    }
}
