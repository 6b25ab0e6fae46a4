/*
 * Gson parses the reply into a success flag, a message and a list under data whose elements become
 * DepotBean objects with ldid and ldname strings. The list stays null when the data key is absent,
 * so it must be checked before use.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 仓库列表的返回
 */
public class NewPurchaseinDepotListBean {

    @SerializedName("success")
    private boolean success;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<DepotBean> data;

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

    public List<DepotBean> getData() {
        return data;
    }

    public void setData(List<DepotBean> data) {
        this.data = data;
    }

    /**
     * Static nested so Gson can build each element without an outer instance.
     */
    public static class DepotBean {
        @SerializedName("ldid")
        private String ldid;
        @SerializedName("ldname")
        private String ldname;

        public String getLdid() {
            return ldid;
        }

        public void setLdid(String ldid) {
            this.ldid = ldid;
        }

        public String getLdname() {
            return ldname;
        }

        public void setLdname(String ldname) {
            this.ldname = ldname;
        }
    }
}
