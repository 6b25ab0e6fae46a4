/*
 * Holds a fee block read from JSON. Each field is bound to its JSON key through Gson's
 * SerializedName, and the class only stores and returns values, with no checks or conversions.
 */
package com.alrinor.bravanix.api.resopnse.entity.SCM;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SCMFeeInfo {
    @SerializedName("bjumpservFee")
    private String bjumpservFee;
    /**
     * Kept as a list so several message lines come back in payload order; it is null when the key
     * is absent.
     */
    @SerializedName("servfeemsg")
    private List<String> servfeemsg;
    @SerializedName("bOpening")
    private String bOpening;

    public String getBjumpservFee() {
        return bjumpservFee;
    }

    public void setBjumpservFee(String bjumpservFee) {
        this.bjumpservFee = bjumpservFee;
    }

    public List<String> getServfeemsg() {
        return servfeemsg;
    }

    public void setServfeemsg(List<String> servfeemsg) {
        this.servfeemsg = servfeemsg;
    }

    public String getbOpening() {
        return bOpening;
    }

    public void setbOpening(String bOpening) {
        this.bOpening = bOpening;
    }
}
