/*
 * Gson target for one sort-data response: status fields plus a list of groups, where each group
 * holds its own list of SortDataByGoodTypeBean rows, so the JSON nests three levels deep. Keys
 * missing from the JSON leave their fields at Java defaults of false, 0 or null.
 */
package com.alrinor.bravanix.module.sortout.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CenterGoodsSortDataBean{

    @SerializedName("success")
    private boolean success;
    @SerializedName("total")
    private int total;
    @SerializedName("msg")
    private String msg;
    /**
     * Both totals arrive as strings, not numbers, so callers must parse them and must cope with
     * null when a key is missing.
     */
    @SerializedName("totalapply")
    private String totalapply;
    @SerializedName("totaloffset")
    private String totaloffset;
    @SerializedName("data")
    private List<SortDataByGoodTypeFromServiceBean> data;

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

    public String getTotalapply() {
        return totalapply;
    }

    public void setTotalapply(String totalapply) {
        this.totalapply = totalapply;
    }

    public String getTotaloffset() {
        return totaloffset;
    }

    public void setTotaloffset(String totaloffset) {
        this.totaloffset = totaloffset;
    }

    public List<SortDataByGoodTypeFromServiceBean> getData() {
        return data;
    }

    public void setData(List<SortDataByGoodTypeFromServiceBean> data) {
        this.data = data;
    }


}
