/*
 * Holds a template data reply: the success flag and message, the expected arrival dates offered,
 * and the template's Disinfo settings. Nothing sets defaults, so an absent list or disinfo stays
 * null.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.bean;

import java.util.List;

/**
 * 配货模板数据：可选的预计到货日期和模板的配送设置（disinfo）
 */
public class TemplateDataResponse {
    private boolean success;
    private String msg;
    private List<Arriveddate> arriveddate;
    private Disinfo disinfo;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Arriveddate> getArriveddate() {
        return arriveddate;
    }

    public void setArriveddate(List<Arriveddate> arriveddate) {
        this.arriveddate = arriveddate;
    }

    public Disinfo getDisinfo() {
        return disinfo;
    }

    public void setDisinfo(Disinfo disinfo) {
        this.disinfo = disinfo;
    }
}
