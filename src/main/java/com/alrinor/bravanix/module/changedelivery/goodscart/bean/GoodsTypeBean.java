/*
 * Describes one goods category with an id, a display text and its child categories, filled by Gson
 * from the JSON keys "id", "text" and "cdata". It can also be passed as a Parcelable, written and
 * read in the order id, text, then the child list.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsTypeBean implements Parcelable{

    @SerializedName("id")
    private String id;
    @SerializedName("text")
    private String text;
    /**
     * The JSON key "cdata" maps onto this list, so renaming the field does not change the JSON it
     * binds to.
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

    /**
     * Gives Gson and other callers a way to create an empty instance that is filled in afterwards.
     */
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
        // Each child is written with its own writeToParcel. A null list is written as a marker
        // that createTypedArrayList turns back into null.
        dest.writeTypedList(this.mChildGoodsTypeBeanList);
    }

    protected GoodsTypeBean(Parcel in) {
        this.id = in.readString();
        this.text = in.readString();
        // Rebuilds the children through ChildGoodsTypeBean.CREATOR, so ChildGoodsTypeBean's own
        // write and read order must match as well.
        this.mChildGoodsTypeBeanList = in.createTypedArrayList(ChildGoodsTypeBean.CREATOR);
    }

    public static final Creator<GoodsTypeBean> CREATOR = new Creator<GoodsTypeBean>() {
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
