/*
 * Wraps the JSON data array as a list of NewPurchaseinOrderBean, which stays null if the key is
 * absent.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述   对应返回凭证id和凭证数据的实体类
 */

public class NewPurchaseinOrderVoucherBean {

    @SerializedName("data")
    private List<NewPurchaseinOrderBean> data;

    public List<NewPurchaseinOrderBean> getData() {
        return data;
    }

    public void setData(List<NewPurchaseinOrderBean> data) {
        this.data = data;
    }
}
