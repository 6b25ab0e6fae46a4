/*
 * Id and label of a goods sub-category, read from the reply keys id and text and made Parcelable
 * so it can be passed between screens.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 商品子分类，显示在货品页左侧的分类列表
 */
public class ChildGoodsTypeBean implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("text")
    private String text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ChildGoodsTypeBean() {
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor, id first and then text;
        // swapping either side swaps the values.
        dest.writeString(this.id);
        dest.writeString(this.text);
    }

    protected ChildGoodsTypeBean(Parcel in) {
        this.id = in.readString();
        this.text = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<ChildGoodsTypeBean> CREATOR = new Creator<ChildGoodsTypeBean>() {
        @Override
        public ChildGoodsTypeBean createFromParcel(Parcel source) {
            return new ChildGoodsTypeBean(source);
        }

        @Override
        public ChildGoodsTypeBean[] newArray(int size) {
            return new ChildGoodsTypeBean[size];
        }
    };
}
