/*
 * Gson-bound row of the order list: each field maps to the JSON key in its @SerializedName, and
 * the accessors pass values through unchanged.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 加工发料单 as the order list (app_deliveryorder.php?do=list) returns it; status is the
 * numeric state that OrderItemTransform turns into its description, goodnum the number of goods kinds.
 */
public class OrderListItemEntity {
    /**
     * The detail activity is launched with an extra of the same name, lpdoid. Here it is kept as a
     * String exactly as received.
     */
    @SerializedName("lpdoid")
    private String lpdoid;
    @SerializedName("code")
    private String code;
    /**
     * An int, so a missing status key leaves 0 rather than null.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("ldname")
    private String ldname;
    @SerializedName("depotintime")
    private String depotintime;
    /**
     * goodnum is a String, not a number, so any code that counts or sorts by it must parse it and
     * cope with null or non-numeric text itself.
     */
    @SerializedName("goodnum")
    private String goodnum;
    @SerializedName("comment")
    private String comment;

    public String getLpdoid() {
        return lpdoid;
    }

    public void setLpdoid(String lpdoid) {
        this.lpdoid = lpdoid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLdname() {
        return ldname;
    }

    public void setLdname(String ldname) {
        this.ldname = ldname;
    }

    public String getDepotintime() {
        return depotintime;
    }

    public void setDepotintime(String depotintime) {
        this.depotintime = depotintime;
    }

    public String getGoodnum() {
        return goodnum;
    }

    public void setGoodnum(String goodnum) {
        this.goodnum = goodnum;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
