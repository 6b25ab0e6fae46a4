/*
 * Holds the goods category reply: a success flag, a message and the category list.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 商品分类接口的返回：分类列表在 "data" 下
 */
public class GoodsTypeResponseBean {
    private boolean success;
    private String msg;
    /**
     * Renaming the Java field keeps parsing working as long as this annotation stays unchanged.
     */
    @SerializedName("data")
    private List<GoodsTypeBean> goodsTypeList;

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

    public List<GoodsTypeBean> getGoodsTypeList() {
        return goodsTypeList;
    }

    public void setGoodsTypeList(List<GoodsTypeBean> goodsTypeList) {
        this.goodsTypeList = goodsTypeList;
    }
}
