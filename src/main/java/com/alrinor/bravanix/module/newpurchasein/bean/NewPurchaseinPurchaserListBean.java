/*
 * Gson parses the reply into a success flag, a message and a list under data whose elements become
 * PurchaserBean objects with uid and name strings. The list stays null when the data key is
 * absent, so it must be checked before use.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 采购员（仓管员）列表的返回
 */
public class NewPurchaseinPurchaserListBean {

    @SerializedName("success")
    private boolean success;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<PurchaserBean> data;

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

    public List<PurchaserBean> getData() {
        return data;
    }

    public void setData(List<PurchaserBean> data) {
        this.data = data;
    }

    /**
     * Has the same uid and name keys as NewPurchaseinListUserBean but is a separate nested type
     * belonging to this reply; static so Gson can create it directly.
     */
    public static class PurchaserBean {
        @SerializedName("uid")
        private String uid;
        @SerializedName("name")
        private String name;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
