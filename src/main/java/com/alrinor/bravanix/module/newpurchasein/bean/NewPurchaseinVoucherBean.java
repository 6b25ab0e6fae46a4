/*
 * Maps the voucherrealurl key of a Gson response to a single string, which is null when the key is
 * absent.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 描述   对应返回凭证地址的实体类
 */

public class NewPurchaseinVoucherBean {

    @SerializedName("voucherrealurl")
    private String voucherrealurl;

    public String getVoucherrealurl() {
        return voucherrealurl;
    }

    public void setVoucherrealurl(String voucherrealurl) {
        this.voucherrealurl = voucherrealurl;
    }
}
