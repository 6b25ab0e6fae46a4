/*
 * One entry of the list in DischaseinOrderVoucherBean: an int status plus the strings lbvid,
 * content and path, filled by Gson and parcelable so it can pass between components. writeToParcel
 * and the Parcel constructor handle the four fields in one fixed order.
 */
package com.alrinor.bravanix.module.dischasein.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DischaseinOrderBean implements Parcelable {
    private int status;
    /**
     * lbvid : 1
     * content : 2018-7-16
     */

    @SerializedName("lbvid")
    private String lbvid;
    /**
     * In the sample this holds a date as plain text; elsewhere it may hold other text.
     */
    @SerializedName("content")
    private String content;
    /**
     * Not in the sample; it stays null unless the response carries it.
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes status, lbvid, content and path in that order; the Parcel constructor reads them back
     * in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.lbvid);
        dest.writeString(this.content);
        dest.writeString(this.path);
    }

    public DischaseinOrderBean() {
    }

    protected DischaseinOrderBean(Parcel in) {
        this.status = in.readInt();
        this.lbvid = in.readString();
        this.content = in.readString();
        this.path = in.readString();
    }

    public static final Parcelable.Creator<DischaseinOrderBean> CREATOR = new Parcelable.Creator<DischaseinOrderBean>() {
        @Override
        public DischaseinOrderBean createFromParcel(Parcel source) {
            return new DischaseinOrderBean(source);
        }

        @Override
        public DischaseinOrderBean[] newArray(int size) {
            return new DischaseinOrderBean[size];
        }
    };
}
