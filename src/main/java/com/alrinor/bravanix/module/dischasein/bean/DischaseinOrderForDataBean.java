/*
 * Holds an lbvid with a content string, which is a file name in the sample. Gson fills the two
 * fields, and they travel through a Parcel in the order lbvid, then content.
 */
package com.alrinor.bravanix.module.dischasein.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DischaseinOrderForDataBean implements Parcelable {

    /**
     * lbvid : 1
     * content : 2.jpg
     */

    @SerializedName("lbvid")
    private String lbvid;
    /**
     * The sample value is "2.jpg", kept as plain text with no path.
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes lbvid, then content; the constructor below must read them in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lbvid);
        dest.writeString(this.content);
    }

    public DischaseinOrderForDataBean() {
    }

    protected DischaseinOrderForDataBean(Parcel in) {
        this.lbvid = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<DischaseinOrderForDataBean> CREATOR = new Parcelable.Creator<DischaseinOrderForDataBean>() {
        @Override
        public DischaseinOrderForDataBean createFromParcel(Parcel source) {
            return new DischaseinOrderForDataBean(source);
        }

        @Override
        public DischaseinOrderForDataBean[] newArray(int size) {
            return new DischaseinOrderForDataBean[size];
        }
    };
}
