/*
 * A choice whose display name and pinyin sorting come from PinyinBean. This class adds the
 * submitted value, a default marker and a selection flag.
 */
package com.alrinor.bravanix.module.form.bean;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;

/**
 * des：选择项，name为显示文字（按其拼音首字母排序），value为提交的值
 */

public class SelectBean extends PinyinBean {
    private String value;
    /**
     * "1" 表示默认选项
     */
    private String defaultValue;
    /**
     * Starts out false in every constructor.
     */
    private boolean selected;

    public SelectBean() {
    }

    public SelectBean(String name, String value) {
        // The name is stored by PinyinBean, so it is set through setName rather than through a
        // field here.
        setName(name);
        this.value = value;
    }

    public SelectBean(String name, String value, String defaultValue) {
        // Reuses the two-argument constructor, then adds the default marker.
        this(name, value);
        this.defaultValue = defaultValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * 显示文字就是name，重新设置一次以按它补全拼音
     */
    @Override
    public void copyName() {
        setName(getName());
    }
}
