/*
 * Reply carrying the outcome flag and message plus the function permission codes that go with the
 * page data.
 */
package com.alrinor.bravanix.api.resopnse.entity.SCM;

import java.util.List;

/**
 * 点盘源数据返回
 */
public class SCMCommonPageDataResponse {
    private boolean success;
    private String msg;
    /**
     * Read the list only after isSuccess, since it is whatever the reply held.
     */
    private List<String> fcodes; //功能权限码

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

    public List<String> getFcodes() {
        return fcodes;
    }

    public void setFcodes(List<String> fcodes) {
        this.fcodes = fcodes;
    }
}
