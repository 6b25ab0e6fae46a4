/*
 * Gson parses the suggestion reply into a success flag, a message and a data list of DataBean.
 * Each DataBean carries id, name and flag strings and also implements MultiItemEntity, so the list
 * can be given directly to a multi-type adapter from the same library. The list stays null when
 * data is absent.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 搜索联想的返回：每条是一个供应商（flag "lspid"）、货品（flag "lgid"）或单号，id 为其值
 */
public class NewPurchaseinSearchFilterBean {

    @SerializedName("success")
    private boolean success;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Shown by the search adapter as item type 3.
     */
    public static class DataBean implements MultiItemEntity {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("flag")
        private String flag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        /**
         * Every suggestion reports the same type 3 whatever its flag, so all are laid out alike,
         * and only flag tells what kind of value id holds.
         */
        @Override
        public int getItemType() {
            return 3;
        }
    }
}
