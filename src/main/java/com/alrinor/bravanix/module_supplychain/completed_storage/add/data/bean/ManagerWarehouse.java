/*
 * Plain holder for one warehouse manager: uid identifies the person and name is the text shown for
 * them.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean;

/**
 * 仓库管理员（验收人）；bdefault 为 "1" 时是该仓库的默认管理员。
 */
public class ManagerWarehouse {
    private String uid;
    private String name;
    /**
     * Kept as a String, so the default check is a string comparison against "1", not a boolean
     * test.
     */
    private String bdefault;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBdefault() {
        return bdefault;
    }

    public void setBdefault(String bdefault) {
        this.bdefault = bdefault;
    }
}
