/*
 * Holds a list of reason entries, each with an id, a name and a type, decoded by Gson and passable
 * as a Parcelable. The outer class parcels the whole list with writeTypedList, and Android then
 * calls each DataBean's writeToParcel for its elements. On the way back, createTypedArrayList
 * rebuilds the list through DataBean.CREATOR. The field is declared as ArrayList to match the type
 * that createTypedArrayList returns.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewPurchaseinReasonBean implements Parcelable{

    @SerializedName("data")
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One reason entry; its three strings go into the Parcel in the order lrsid, name, reasontype.
     */
    public static class DataBean implements Parcelable{
        /**
         * lrsid : 0
         * name : 按月支出
         * reasontype : 1
         */
        @SerializedName("lrsid")
        private String lrsid;
        @SerializedName("name")
        private String name;
        @SerializedName("reasontype")
        private String reasontype;

        public String getLrsid() {
            return lrsid;
        }

        public void setLrsid(String lrsid) {
            this.lrsid = lrsid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReasontype() {
            return reasontype;
        }

        public void setReasontype(String reasontype) {
            this.reasontype = reasontype;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.lrsid);
            dest.writeString(this.name);
            dest.writeString(this.reasontype);
        }

        public DataBean() {
        }

        /**
         * The reads mirror writeToParcel in the same order; since all three values are strings, a
         * mismatch would go unnoticed and only scramble the values.
         */
        protected DataBean(Parcel in) {
            this.lrsid = in.readString();
            this.name = in.readString();
            this.reasontype = in.readString();
        }

        /**
         * This field is the CREATOR that the outer class passes to createTypedArrayList to rebuild
         * each element.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }

    public NewPurchaseinReasonBean() {
    }

    /**
     * A null list is written by writeTypedList as a length of -1, and createTypedArrayList turns
     * that back into null, so data can still be null after the round trip.
     */
    protected NewPurchaseinReasonBean(Parcel in) {
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is written through DataBean.writeToParcel, so adding a field to DataBean
        // also needs matching changes in both its write and read methods.
        dest.writeTypedList(this.data);
    }

    public static final Parcelable.Creator<NewPurchaseinReasonBean> CREATOR = new Parcelable.Creator<NewPurchaseinReasonBean>() {
        @Override
        public NewPurchaseinReasonBean createFromParcel(Parcel source) {
            return new NewPurchaseinReasonBean(source);
        }

        @Override
        public NewPurchaseinReasonBean[] newArray(int size) {
            return new NewPurchaseinReasonBean[size];
        }
    };
}
