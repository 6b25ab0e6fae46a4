/*
 * One unit-type choice from the server; CreateCPActivity shows name as the label and matches
 * unitid against the default it derives from settings.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.bean;

/**
 * 盘点单位类型：unitid 1 库存单位，2 订货单位，3 指定单位，4 多单位
 */
public class CheckpointUnit {
    private String unitid;
    private String name;

    public String getUnitid() {
        return unitid;
    }

    public void setUnitid(String unitid) {
        this.unitid = unitid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
