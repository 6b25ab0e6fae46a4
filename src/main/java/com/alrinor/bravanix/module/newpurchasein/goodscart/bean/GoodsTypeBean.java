/*
 * Holds one goods category, made of an id, a text value and a list of child categories, as Gson
 * maps it from JSON and as an Android Parcel carries it. Writing and reading follow the order id,
 * text, child list, so both sides must change together.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsTypeBean implements Parcelable {


    @SerializedName("id")
    private String id;
    @SerializedName("text")
    private String text;


    /**
     * Child entries come from the JSON key cdata. In a Parcel they are rebuilt through
     * ChildGoodsTypeBean.CREATOR, and a null list stays null.
     */
    @SerializedName("cdata")
    private List<ChildGoodsTypeBean> mChildGoodsTypeBeanList;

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

    public List<ChildGoodsTypeBean> getChildGoodsTypeBeanList() {
        return mChildGoodsTypeBeanList;
    }

    public void setChildGoodsTypeBeanList(List<ChildGoodsTypeBean> childGoodsTypeBeanList) {
        mChildGoodsTypeBeanList = childGoodsTypeBeanList;
    }

    public GoodsTypeBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.text);
        dest.writeTypedList(this.mChildGoodsTypeBeanList);
    }

    /**
     * Reads in writeToParcel's order. Swapping the two string reads would put text into id.
     */
    protected GoodsTypeBean(Parcel in) {
        this.id = in.readString();
        this.text = in.readString();
        this.mChildGoodsTypeBeanList = in.createTypedArrayList(ChildGoodsTypeBean.CREATOR);
    }

    public static final Parcelable.Creator<GoodsTypeBean> CREATOR = new Parcelable.Creator<GoodsTypeBean>() {
        @Override
        public GoodsTypeBean createFromParcel(Parcel source) {
            return new GoodsTypeBean(source);
        }

        @Override
        public GoodsTypeBean[] newArray(int size) {
            return new GoodsTypeBean[size];
        }
    };
}
