/*
 * Reply to adding one line to an inbound order: the outcome and message plus the ids of the order
 * and of the new line.
 */
package com.alrinor.bravanix.api.resopnse.entity.SCM;

/**
 * 实时新增入仓单明细的返回
 */
public class SCMAddBillItemResponse {
    private boolean success;
    private String msg;
    /**
     * The order id and the line id differ only by one letter, so the getters are easy to swap.
     */
    private String lnpiid; //入仓单id
    private String lnpiiid; //入仓单明细id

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

    public String getLnpiid() {
        return lnpiid;
    }

    public void setLnpiid(String lnpiid) {
        this.lnpiid = lnpiid;
    }

    public String getLnpiiid() {
        return lnpiiid;
    }

    public void setLnpiiid(String lnpiiid) {
        this.lnpiiid = lnpiiid;
    }
}
