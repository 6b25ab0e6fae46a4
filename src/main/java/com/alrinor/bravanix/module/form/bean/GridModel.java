/*
 * Pairs a field name with its value, both as strings; either one can be changed after
 * construction.
 */
package com.alrinor.bravanix.module.form.bean;

/**
 * des:明细表中一个字段的值
 */

public class GridModel {
    private String field;
    private String value;

    public GridModel(String field, String value) {
        this.field = field;
        this.value = value;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
