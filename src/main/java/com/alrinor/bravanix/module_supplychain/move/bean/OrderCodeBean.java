/*
 * Move-bill number entry for a pinyin-indexed list that keeps the bill id and the bill code.
 * copyName writes the code into the inherited name field, so that name holds the bill number.
 */
package com.alrinor.bravanix.module_supplychain.move.bean;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;

/**
 * 可按批次调拨的调拨单号；名称取单号，供拼音索引列表显示。
 */
public class OrderCodeBean extends PinyinBean {
    private String ldmid;
    private String code;

    public String getLdmid() {
        return ldmid;
    }

    public void setLdmid(String ldmid) {
        this.ldmid = ldmid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public void copyName() {
        setName(code);
    }
}
