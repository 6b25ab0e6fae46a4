/*
 * Gson target for a response whose data array holds DischaseinOrderBean entries; this wrapper is
 * not Parcelable, but its entries are.
 */
package com.alrinor.bravanix.module.dischasein.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DischaseinOrderVoucherBean {

    @SerializedName("data")
    private List<DischaseinOrderBean> data;

    public List<DischaseinOrderBean> getData() {
        return data;
    }

    public void setData(List<DischaseinOrderBean> data) {
        this.data = data;
    }
}
