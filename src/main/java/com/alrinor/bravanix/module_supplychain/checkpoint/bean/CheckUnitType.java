/*
 * Immutable value and label pair for the unit switch: both are set only through the constructor
 * and have no setters.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.bean;

/**
 * 盘点详情页切换显示单位的选项：value "1" 库存单位，"2" 订货单位
 */
public class CheckUnitType {
    private String value;
    private String name;

    public CheckUnitType(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
