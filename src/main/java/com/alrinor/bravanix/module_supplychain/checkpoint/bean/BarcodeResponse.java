/*
 * Holds a single lgid string, supplied at construction and replaceable by its setter; no
 * no-argument constructor exists.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.bean;

/**
 * 条码实体类
 */
public class BarcodeResponse {
    private String lgid;

    public BarcodeResponse(String lgid){
        this.lgid = lgid;
    }

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }
}
