/*
 * Holds only private fields with no accessors; Gson fills them from matching JSON keys, and status
 * is read as an int.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 单据头信息("info")里的单据id, 编号和状态.
 */
public class OrderInfoWipCompletEntity {
    @SerializedName("lpriid")
    private String lpriid;
    @SerializedName("code")
    private String code;
    @SerializedName("status")
    private int status;
}
