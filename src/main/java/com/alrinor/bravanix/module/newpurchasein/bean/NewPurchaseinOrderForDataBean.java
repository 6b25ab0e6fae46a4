/*
 * Holds the same lbvid and content pair as NewPurchaseinOrderBean, without status or path, decoded
 * by Gson and passable as a Parcelable. writeToParcel and the Parcel constructor both handle lbvid
 * first, then content. Because both values are strings of the same type, reading them in swapped
 * order would raise no error and would only give wrong values.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 采购入库单
 */
public class NewPurchaseinOrderForDataBean implements Parcelable {
    /**
     * lbvid : 9
     * content : 入库单9
     */


    //采购入库单:
    @SerializedName("lbvid")
    private String lbvid;
    @SerializedName("content")
    private String content;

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


    public NewPurchaseinOrderForDataBean() {
    }

    /**
     * Must read in the same order writeToParcel writes: lbvid, then content.
     */
    protected NewPurchaseinOrderForDataBean(Parcel in) {
        this.lbvid = in.readString();
        this.content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lbvid);
        dest.writeString(this.content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances through this static CREATOR field, which is why it has to keep
     * this name and stay public static final.
     */
    public static final Creator<NewPurchaseinOrderForDataBean> CREATOR = new Creator<NewPurchaseinOrderForDataBean>() {
        @Override
        public NewPurchaseinOrderForDataBean createFromParcel(Parcel source) {
            return new NewPurchaseinOrderForDataBean(source);
        }

        @Override
        public NewPurchaseinOrderForDataBean[] newArray(int size) {
            return new NewPurchaseinOrderForDataBean[size];
        }
    };
}
