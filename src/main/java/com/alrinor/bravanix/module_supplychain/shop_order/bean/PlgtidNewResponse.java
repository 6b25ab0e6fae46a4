/*
 * Models the goods category tree reply: a success flag and message, then first-level categories,
 * each with an id, a text and its second-level categories.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 货品结构树：一级分类（页签）在 "data" 下，每个一级分类的二级分类在 cdata 中
 */
public class PlgtidNewResponse {
    private boolean success;
    private String msg;
    /**
     * Gson reads the JSON key "data" into this field, so the Java name and the wire name differ.
     */
    @SerializedName("data")
    private List<Goodtype> goodtype;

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

    public List<Goodtype> getGoodtype() {
        return goodtype;
    }

    public void setGoodtype(List<Goodtype> goodtype) {
        this.goodtype = goodtype;
    }

    /**
     * Has only getters; Gson fills its private fields by reflection.
     */
    public static class Goodtype implements Serializable {
        private String id;
        private String text;
        private List<ChildGoodtype> cdata;

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public List<ChildGoodtype> getCdata() {
            return cdata;
        }
    }

    /**
     * Unlike Goodtype it has a constructor, so entries can also be built in code as well as read
     * from JSON.
     */
    public static class ChildGoodtype implements Serializable {
        private String id;
        private String text;

        public ChildGoodtype(String id, String text) {
            this.id = id;
            this.text = text;
        }

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }
    }
}
