/*
 * Serializable pair of an inbound order's id and code. It plugs into the PinyinBean base by giving
 * the code as its name.
 */
package com.alrinor.bravanix.module.purchaserefund.bean;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;

import java.io.Serializable;

/**
 * 可退货的入库单号（按批次退货、直拨退库时选择），列表按单号显示和检索
 */
public class RefundOrderBean extends PinyinBean implements Serializable {
    private String ldiid; //入库单id
    private String code;  //入库单号

    public String getLdiid() {
        return ldiid;
    }

    public void setLdiid(String ldiid) {
        this.ldiid = ldiid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The base class gets the order code as the name, not ldiid. A null code is passed on as a
     * null name.
     */
    @Override
    public void copyName() {
        setName(code);
    }
}
