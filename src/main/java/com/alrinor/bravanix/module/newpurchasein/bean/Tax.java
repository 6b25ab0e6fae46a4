/*
 * Gson maps rateid and rate onto string fields, so the rate keeps the server's text form and must
 * be parsed before it is used in any calculation.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 税率：rate 为显示的税率，rateid 为其 id
 */
public class Tax {

    @SerializedName("rateid")
    private String rateid;
    @SerializedName("rate")
    private String rate;

    public String getRateid() {
        return rateid;
    }

    public void setRateid(String rateid) {
        this.rateid = rateid;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
