/*
 * Reports one operation's outcome; success starts false, so a reply that omits that field reads as
 * failure.
 */
package com.alrinor.bravanix.module.changedelivery.detail.data.bean;

/**
 * 变更送货单 修改、删除、审核、作废等操作的返回结果
 */
public class ReturnResultBean {
    private boolean success;
    private String msg;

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
}
