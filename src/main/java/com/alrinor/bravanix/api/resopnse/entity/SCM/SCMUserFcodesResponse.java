/*
 * Carries an fcodes result: a map that groups code lists, status and message fields, a nested
 * login parameter object and nested fee information read from the feeinfo key. Only feeinfo has an
 * explicit SerializedName, so every other field binds by its own name, and renaming one changes
 * which JSON key it reads.
 */
package com.alrinor.bravanix.api.resopnse.entity.SCM;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class SCMUserFcodesResponse {
    /**
     * Starts true, so a payload that omits success reads as successful, as long as the object is
     * built through its no-arg constructor.
     */
    private boolean success = true;
    /**
     * Each map key groups a list of strings; the field is null when the payload has no fcodes.
     */
    private Map<String ,List<String>> fcodes;
    private SCMLoginParam param;
    private int total;
    private String msg;
    private String invalid;
    private String processingMode;
    @SerializedName("feeinfo")
    private SCMFeeInfo feeinfo;

    public SCMLoginParam getParam() {
        return param;
    }

    public void setParam(SCMLoginParam param) {
        this.param = param;
    }

    public Map<String, List<String>> getFcodes() {
        return fcodes;
    }

    public void setFcodes(Map<String, List<String>> fcodes) {
        this.fcodes = fcodes;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getInvalid() {
        return invalid;
    }

    public void setInvalid(String invalid) {
        this.invalid = invalid;
    }

    public String getProcessingMode() {
        return processingMode;
    }

    public void setProcessingMode(String processingMode) {
        this.processingMode = processingMode;
    }

    public SCMFeeInfo getFeeinfo() {
        return feeinfo;
    }

    public void setFeeinfo(SCMFeeInfo feeinfo) {
        this.feeinfo = feeinfo;
    }
}
