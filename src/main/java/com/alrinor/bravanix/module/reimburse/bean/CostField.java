/*
 * Describes one field of an expense template: its key, display name, control type and whether it
 * is required.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;

/**
 * 费用模板中的字段
 */
public class CostField implements Serializable {
    private String field;// 字段
    private String fieldName;// 字段名称
    /**
     * Control kind as an int; it reads 0 when the data leaves it out.
     */
    private int type;// 控件类型
    /**
     * Defaults to false, so a field is optional unless the data says otherwise.
     */
    private boolean required;// 是否必填

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }
}
