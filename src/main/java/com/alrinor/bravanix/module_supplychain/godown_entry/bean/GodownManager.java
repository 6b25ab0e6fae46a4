/*
 * A plain pair of strings for one store keeper. Both are null until set and are stored exactly as
 * given.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.bean;

/**
 * 入库仓库的库管员。
 */
public class GodownManager {
    private String uid;
    private String name;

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
}
