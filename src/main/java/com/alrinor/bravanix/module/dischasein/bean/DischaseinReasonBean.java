/*
 * Parses a list of reasons from a response's data array and carries it through a Parcel. The outer
 * bean only wraps an ArrayList of DataBean, each holding an id (lrsid), a display name and a
 * reasontype, all as strings. The outer parcel writes the list with writeTypedList and rebuilds it
 * through DataBean.CREATOR, so the two classes' parcel code depends on each other.
 */
package com.alrinor.bravanix.module.dischasein.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DischaseinReasonBean implements Parcelable {

    /**
     * Declared as ArrayList, which matches what createTypedArrayList returns, so the parcel
     * constructor assigns it without a cast; null when the key is absent.
     */
    @SerializedName("data")
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list size, or a null marker, then each DataBean through its own
        // writeToParcel.
        dest.writeTypedList(this.data);
    }

    public DischaseinReasonBean() {
    }

    protected DischaseinReasonBean(Parcel in) {
        // Returns null if the list was written as null; otherwise each element comes from
        // DataBean.CREATOR.
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }

    public static final Parcelable.Creator<DischaseinReasonBean> CREATOR = new Parcelable.Creator<DischaseinReasonBean>() {
        @Override
        public DischaseinReasonBean createFromParcel(Parcel source) {
            return new DischaseinReasonBean(source);
        }

        @Override
        public DischaseinReasonBean[] newArray(int size) {
            return new DischaseinReasonBean[size];
        }
    };

    /**
     * One reason entry; in the sample lrsid and reasontype arrive as 1 and are stored as "1".
     */
    public static class DataBean implements Parcelable {
        /**
         * lrsid : 1
         * name : 未按进货单送货
         * reasontype : 1
         */

        @SerializedName("lrsid")
        private String lrsid;
        /**
         * Display text of the reason, stored exactly as the server sends it.
         */
        @SerializedName("name")
        private String name;
        /**
         * A numeric code in the sample, kept as a String; compare it as text or parse it first.
         */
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

        /**
         * Writes lrsid, name and reasontype in that order; DataBean(Parcel) reads them back in the
         * same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.lrsid);
            dest.writeString(this.name);
            dest.writeString(this.reasontype);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.lrsid = in.readString();
            this.name = in.readString();
            this.reasontype = in.readString();
        }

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
}
