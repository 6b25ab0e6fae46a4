/*
 * Maps a sorting order's detail from JSON via Gson and is read-only, since there are no setters.
 * Fields are filled only by Gson reflection, so each getter returns null for any key the response
 * leaves out. Every value is kept as a string, including status codes and times.
 */
package com.alrinor.bravanix.module.sortout.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 分拣单详情；sortstatus 为分拣状态（见 SortConstant），status 为配送状态 1待配送 2已配送 3已处理
 */
public class SortDetailBean {
    @SerializedName("ldsid")
    private String ldsid;
    @SerializedName("code")
    private String code;
    /**
     * Delivery state as text: "1" pending, "2" delivered, "3" handled, per the class comment.
     */
    @SerializedName("status")
    private String status;
    /**
     * The Java name sortStatus differs from the JSON key "sortstatus"; the annotation keeps the
     * mapping, so renaming the field is safe while changing the key is not.
     */
    @SerializedName("sortstatus")
    private String sortStatus;
    @SerializedName("ldbname")
    private String ldbname;
    @SerializedName("ldtname")
    private String ldtname;
    @SerializedName("lsgname")
    private String lsgname;
    @SerializedName("sortuid")
    private String sortuid;
    @SerializedName("arriveddate")
    private String arriveddate;
    @SerializedName("cuid")
    private String cuid;
    /**
     * Creation time kept as text with no parsing here.
     */
    @SerializedName("ctime")
    private String ctime;
    @SerializedName("icomment")
    private String icomment;

    public String getLdsid() {
        return ldsid;
    }

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getSortStatus() {
        return sortStatus;
    }

    public String getLdbname() {
        return ldbname;
    }

    public String getLdtname() {
        return ldtname;
    }

    public String getLsgname() {
        return lsgname;
    }

    public String getSortuid() {
        return sortuid;
    }

    public String getArriveddate() {
        return arriveddate;
    }

    public String getCuid() {
        return cuid;
    }

    public String getCtime() {
        return ctime;
    }

    public String getIcomment() {
        return icomment;
    }
}
