/*
 * Describes one record with a status code, an id, display content and a path, filled by Gson and
 * passed between Android components as a Parcelable. status has no SerializedName, so Gson's
 * default naming maps it by the field name itself. Parcel writing and reading go through the four
 * fields in the same fixed order: status, lbvid, content, path.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 采购入库单
 */
public class NewPurchaseinOrderBean implements Parcelable {
    /**
     * status : 2
     * lbvid : 9
     * content : 入库单9
     */
    private int status;//0待审核,1审核中,2已审核,3已驳回(未提交),4已驳回(已提交),5审核中(已离职),6审核中(已转正)


    //采购入库单:
    @SerializedName("lbvid")
    private String lbvid;
    /**
     * When the status key is missing, the int stays 0, which matches the first state in the list
     * above, so an absent status cannot be told apart from that state.
     */
    @SerializedName("content")
    private String content;
    @SerializedName("path")
    private String path;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLbvid() {
        return lbvid;
    }

    public void setLbvid(String lbvid) {
        this.lbvid = lbvid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }


    public NewPurchaseinOrderBean() {
    }

    /**
     * The read order int, string, string, string must match writeToParcel exactly, or the values
     * land in the wrong fields.
     */
    protected NewPurchaseinOrderBean(Parcel in) {
        this.status = in.readInt();
        this.lbvid = in.readString();
        this.content = in.readString();
        this.path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.lbvid);
        dest.writeString(this.content);
        dest.writeString(this.path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewPurchaseinOrderBean> CREATOR = new Creator<NewPurchaseinOrderBean>() {
        @Override
        public NewPurchaseinOrderBean createFromParcel(Parcel source) {
            return new NewPurchaseinOrderBean(source);
        }

        @Override
        public NewPurchaseinOrderBean[] newArray(int size) {
            return new NewPurchaseinOrderBean[size];
        }
    };
}
