/*
 * Holds one production group type: a check flag, the lpwid id sent when fetching its names, and
 * the text label.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.bean;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;

/**
 * @desc: 生产组类型数据对象
 */

public class ProduceGroupTypeBean extends PinyinBean {

    private boolean isCheck;
    private String lpwid; // 类型id
    private String text; // 类型名称

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getLpwid() {
        return lpwid;
    }

    public void setLpwid(String lpwid) {
        this.lpwid = lpwid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Copies text into the inherited name through setName; if text is null, null is passed on.
     */
    @Override
    public void copyName() {
        super.setName(text);
    }

}
